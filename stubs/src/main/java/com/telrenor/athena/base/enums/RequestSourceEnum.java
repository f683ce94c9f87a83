package com.telrenor.athena.base.enums;

/**
 * Stand-in for the maker's athena library: who calls. The impls send its name() as header "s".
 */
public enum RequestSourceEnum
{
    DEMAND
}
