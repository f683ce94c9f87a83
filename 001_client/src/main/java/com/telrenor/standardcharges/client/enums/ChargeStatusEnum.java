/*
 * Enumerates charge statuses with codes 0 through 4, each with a display string equal to its
 * constant name, and findByCode turns a stored code back into a constant.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

public enum ChargeStatusEnum {

    NOT_CHARGED(0, "NOT_CHARGED"),
    NOT_PAID(1, "NOT_PAID"),
    PAID(2, "PAID"),
    WAIVED_OFF(3, "WAIVED_OFF"),
    REFUNDED(4, "REFUNDED");

    public static ChargeStatusEnum findByCode(Integer code){
        return lookupByCodeFunc.apply(code);
    }

    private int code;
    private String displayString;
    /**
     * Static fields initialize after every constant exists, so the lookup sees all five codes; for
     * example, 2 resolves to PAID.
     */
    private static final Function<Integer, ChargeStatusEnum> lookupByCodeFunc = EnumMapper.lookupMap(ChargeStatusEnum.class, ChargeStatusEnum::getCode);

    public int getCode() {
        return code;
    }

    public String getDisplayString() {
        return displayString;
    }

    ChargeStatusEnum(final int code, final String displayString){
        this.code=code;
        this.displayString=displayString;
    }

}
