/*
 * Defines the shared key "pass" for the password header.
 */
package com.telrenor.standardcharges.client.constants;

public class HeaderConstants
{
    public static final String PASSWORD = "pass";
}
