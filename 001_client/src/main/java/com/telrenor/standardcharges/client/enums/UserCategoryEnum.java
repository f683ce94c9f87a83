/*
 * Maps user category codes 1 and 2 to constants whose display strings use mixed case, unlike their
 * constant names, and findByCode resolves a code through a lookup built from getCode.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

public enum UserCategoryEnum {

    USER_CATEGORY_1(1, "User_Category_1"),
    USER_CATEGORY_2(2, "User_Category_2");

    /**
     * Numbering starts at 1 here, so code 0 matches no constant.
     */
    public static UserCategoryEnum findByCode(Integer code){
        return lookupByCodeFunc.apply(code);
    }

    private int code;
    private String displayString;
    private static final Function<Integer, UserCategoryEnum> lookupByCodeFunc = EnumMapper.lookupMap(UserCategoryEnum.class, UserCategoryEnum::getCode);

    public int getCode() {
        return code;
    }

    public String getDisplayString() {
        return displayString;
    }

    UserCategoryEnum(final int code, final String displayString){
        this.code=code;
        this.displayString=displayString;
    }

}
