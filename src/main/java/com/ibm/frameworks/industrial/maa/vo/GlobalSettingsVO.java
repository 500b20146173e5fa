/*
 * Holds one row of MASADB.GLOBAL_SETTINGS: the queue, connection factory, JNDI initial context
 * factory and provider URL, and the user name and password. Every field starts as null and is read
 * and written only through its getter and setter pair.
 */
package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of MASADB.GLOBAL_SETTINGS.
 */
public class GlobalSettingsVO {

	/**
	 * The name of the queue
	 */
	private String queueName = null;

	/**
	 * The connection factory
	 */
	private String conFactory = null;

	/**
	 * The JNDI initial context factory
	 */
	private String jndiInitialContextFactory = null;

	/**
	 * The JNDI provider URL
	 */
	private String jndiProviderUrl = null;

	/**
	 * The user name
	 */
	private String userName = null;

	/**
	 * The password
	 */
	private String password = null;

	/**
	 * Each getter returns the field as last set, or null if its setter has not been called.
	 */
	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getConFactory() {
		return conFactory;
	}

	public void setConFactory(String conFactory) {
		this.conFactory = conFactory;
	}

	public String getJNDIInitialContextFactory() {
		return jndiInitialContextFactory;
	}

	public void setJNDIInitialContextFactory(String jndiInitialContextFactory) {
		this.jndiInitialContextFactory = jndiInitialContextFactory;
	}

	public String getJNDIProviderUrl() {
		return jndiProviderUrl;
	}

	public void setJNDIProviderUrl(String jndiProviderUrl) {
		this.jndiProviderUrl = jndiProviderUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
