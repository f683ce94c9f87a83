/*
 * Lists response outcome codes; no constant uses 3 or 4, so ordinal() differs from getCode() after
 * FAILURE.
 */
package com.telrenor.standardcharges.client.enums;

public enum ResponseDtoCode {

    SUCCESS(0),
    VALIDATION_ERROR(1),
    FAILURE(2),
    INTERNAL_SERVICE_DOWN(5),
    GET_QUERY_LIMIT_EXCEEDED(6);


    private Integer code;

    public Integer getCode() {
        return code;
    }

    ResponseDtoCode(final Integer code) {
        this.code = code;
    }
}
