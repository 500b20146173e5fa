package com.ibm.frameworks.industrial.message.helper;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the texts of the message keys, such as CDIIC107, from a resource bundle.
 */
public class MessageHelper {

	/**
	 * The bundle of the messages that the data-access commands report.
	 */
	public static final String serverSideFacade = "com.ibm.frameworks.industrial.message.helper.ServerSideMessages";

	/**
	 * Returns the text of a key, formatted with its arguments.
	 * @param facade the name of the resource bundle
	 * @param key the message key
	 * @param args the arguments of the text, or null
	 * @return java.lang.String
	 */
	public static String getFormattedMessage(String facade, String key, Object[] args) {
		return MessageFormat.format(ResourceBundle.getBundle(facade).getString(key), args);
	}
}
