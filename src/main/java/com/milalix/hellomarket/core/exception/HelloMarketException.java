/*
 * Base checked exception for app errors, carrying a message, a numeric status and a string error
 * code; the printStackTrace overloads append a nested throwable's trace after the exception's own.
 */
package com.milalix.hellomarket.core.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class HelloMarketException extends Exception
{
	private static final long serialVersionUID = 5911219715541677677L;
	/** The message of the exception */
	private String errMsg;
	private int    status;
	private Throwable throwable;
	private String    errCode;

	/**
	 * Message-only form: the error code defaults to "0" and the status to 0.
	 */
	public HelloMarketException(String errMsg)
	{
		super(errMsg);
		this.errMsg = errMsg;
		errCode     = "0";
		status      = 0;
		throwable   = null;
	}

	public HelloMarketException(String errMsg, int status)
	{
		super(errMsg);
		this.errMsg = errMsg;
		this.status = status;
		throwable   = null;
	}

	/**
	 * Returns the stored errMsg, which both constructors also pass to super, so it matches
	 * Throwable's own message.
	 */
	@Override
	public String getMessage()
	{
		return errMsg;
	}

	@Override
	public void printStackTrace()
	{
		super.printStackTrace();
		// The nested section is written only when throwable is non-null.
		if(throwable != null)
		{
			System.err.println("Nested Exception: ");
			throwable.printStackTrace();
		}
	}

	/**
	 * Prints the composite message to the specified stream.
	 */
	@Override
	public void printStackTrace(PrintStream p)
	{
		super.printStackTrace(p);
		if(throwable != null)
		{
			p.println("Nested Exception: ");
			throwable.printStackTrace(p);
		}
	}

	/**
	 * Prints the composite message to <code>PrintWriter</code>.
	 */
	@Override
	public void printStackTrace(PrintWriter p)
	{
		super.printStackTrace(p);
		if(throwable != null)
		{
			p.println("Nested Exception: ");
			throwable.printStackTrace(p);
		}

	}
}
