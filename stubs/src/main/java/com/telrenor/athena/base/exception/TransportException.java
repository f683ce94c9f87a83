package com.telrenor.athena.base.exception;

/**
 * Stand-in for the maker's athena library: the checked exception of a failed remote call.
 */
public class TransportException extends Exception
{
    public TransportException(final String message)
    {
        super(message);
    }

    public TransportException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
