/*
 * Maps the integer cancellation codes 0 and 1 to constants, and findByCode resolves a code through
 * a lookup function built once from getCode over all constants.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

public enum CancellationTypeEnum {

    GOOD_CANCELLATION(0, "GOOD_CANCELLATION"),
    BAD_CANCELLATION(1, "BAD_CANCELLATION");

    /**
     * Delegates to the shared lookup function, so what an unlisted code yields is decided by
     * EnumMapper.
     */
    public static CancellationTypeEnum findByCode(Integer code){
        return lookupByCodeFunc.apply(code);
    }

    public int getCode() {
        return code;
    }

    public String getDisplayString() {
        return displayString;
    }

    private int code;
    private String displayString;
    private static final Function<Integer, CancellationTypeEnum> lookupByCodeFunc = EnumMapper.lookupMap(CancellationTypeEnum.class, CancellationTypeEnum::getCode);

    CancellationTypeEnum(final int code, final String displayString){
        this.code=code;
        this.displayString=displayString;
    }

}
