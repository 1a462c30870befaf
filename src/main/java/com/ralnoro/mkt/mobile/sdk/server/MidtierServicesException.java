/*
 * Checked exception that carries an ErrorDetails. Wrapping a Throwable keeps it as the cause and
 * fills the details with code -1 and its localized message.
 */
package com.ralnoro.mkt.mobile.sdk.server;

import com.ralnoro.mkt.mobile.sdk.errors.ErrorDetails;

/**
 * Typed exception class carrying an error details object.
 */
public class MidtierServicesException extends Exception {
	private ErrorDetails details;
	
	/**
	 * Leaves the exception's own message and cause unset.
	 */
	public MidtierServicesException(ErrorDetails details) {
		this.details = details;
	}
	
	public ErrorDetails getDetails() {
		return details;
	}
	
	public MidtierServicesException(Throwable t) {
		super(t);
		this.details = new ErrorDetails();
		this.details.setCode(-1);
		this.details.setMessage(t.getLocalizedMessage());
	}

	// Intentionally a no-op.
	public void setMessage(String msg) {
	}
}
