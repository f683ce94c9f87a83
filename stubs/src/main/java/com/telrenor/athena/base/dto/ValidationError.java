package com.telrenor.athena.base.dto;

import lombok.Value;

/**
 * Stand-in for the maker's athena library: two errors are equal when code and message are.
 */
@Value
public class ValidationError
{
    int code;
    String message;
}
