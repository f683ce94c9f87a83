/*
 * Fixed set of charge states, each paired with an integer code and a display string, with a
 * reverse lookup from code to constant.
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
	
	/**
	 * Enum constants are constructed before this static field, so the lookup map is built from all
	 * five codes.
	 */
	private static final Function<Integer, ChargeStatusEnum> lookupByCodeFunc = EnumMapper
			.lookupMap(ChargeStatusEnum.class, ChargeStatusEnum::getCode);

	/**
	 * Delegates to the map built once at class load; no scan of values() per call.
	 */
	public static ChargeStatusEnum findByCode(final Integer code) {
		return lookupByCodeFunc.apply(code);
	}
	
	private int code;
	private String displayString;

	public int getCode() {
		return this.code;
	}

	public String getDisplayString() {
		return displayString;
	}
	private ChargeStatusEnum(final int code, final String displayString) {
		this.code = code;
		this.displayString = displayString;
	}
}
