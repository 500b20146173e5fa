package com.ibm.exception;

/**
 * A CommandException that carries an error code, such as CDIIC107 for an SQL error or CDIIC211
 * for a row that already exists.
 */
public class CommandExtendException extends CommandException {

	private static final long serialVersionUID = 1L;

	private String errorCode = null;

	/**
	 * @param detail the text of the underlying error; the error itself, kept as the cause, holds it
	 * @param errorCode the message key of the error
	 * @param message the text of the error with the statement that failed
	 * @param cause the underlying error, or null when it is added later
	 */
	public CommandExtendException(String detail, String errorCode, String message, Throwable cause) {
		super(message);
		this.errorCode = errorCode;
		if (cause != null)
			initCause(cause);
	}

	/**
	 * @return the message key of the error, such as CDIIC107
	 */
	public String getErrorCode() {
		return errorCode;
	}
}
