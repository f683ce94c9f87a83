package com.telrenor.athena.utility.service;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's athena library: maps stored codes back to enum constants.
 */
public class EnumMapper
{
    /**
     * Maps each constant's code to the constant. A code that two constants share throws
     * IllegalStateException, so the enum fails when it loads; an unknown or null code gives null.
     */
    public static <E extends Enum<E>> Function<Integer, E> lookupMap(final Class<E> type, final Function<E, Integer> code)
    {
        final Map<Integer, E> byCode = Arrays.stream(type.getEnumConstants())
                .collect(Collectors.toMap(code, Function.identity()));
        return byCode::get;
    }
}
