/*
 * Two user categories, each tied to an integer code and a display string, with a reverse lookup
 * from code to constant.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

public enum UserCategoryEnum {
	USER_CATEGORY_1(1, "User_Category_1"),
	USER_CATEGORY_2(2, "User_Category_2");
	
	/**
	 * Built after both constants exist, so codes 1 and 2 are both keyed.
	 */
	private static final Function<Integer, UserCategoryEnum> lookupByCodeFunc = EnumMapper
			.lookupMap(UserCategoryEnum.class, UserCategoryEnum::getCode);

	/**
	 * Reuses the prebuilt lookup rather than searching values() on each call.
	 */
	public static UserCategoryEnum findByCode(final Integer code) {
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
	private UserCategoryEnum(final int code, final String displayString) {
		this.code = code;
		this.displayString = displayString;
	}
}
