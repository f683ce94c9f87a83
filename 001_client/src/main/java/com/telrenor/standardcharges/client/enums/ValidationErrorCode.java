/*
 * Defines validation error codes and turns each into a ValidationError that carries the numeric
 * code and the constant's name, and findByCode maps a code back to its constant.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

public enum ValidationErrorCode {

    INVALID_INPUT(1),
    CONFIGURATION_KEY_ALREADY_EXIST(100),
    CONFIGURATION_KEY_DOES_NOT_EXIST(101)

    ;

    public static ValidationErrorCode findByCode(Integer code){
        return lookupByCodeFunc.apply(code);
    }

    /**
     * Builds a new ValidationError on each call; for example, CONFIGURATION_KEY_DOES_NOT_EXIST
     * gives code 101 with that name.
     */
    public ValidationError getValidationError() {
        return new ValidationError(code ,this.name());
    }

    private int code;
    private static final Function<Integer, ValidationErrorCode> lookupByCodeFunc = EnumMapper.lookupMap(ValidationErrorCode.class, ValidationErrorCode::getCode);

    public int getCode() {
        return code;
    }

    ValidationErrorCode(final int code){
        this.code=code;
    }
}
