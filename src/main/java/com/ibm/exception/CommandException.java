package com.ibm.exception;

/**
 * The checked exception that a command throws when it cannot run.
 */
public class CommandException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the text of the failure
	 */
	public CommandException(String message) {
		super(message);
	}
}
