package com.ibm.frameworks.industrial.dao;

/**
 * The base of the commands that delete rows; they run as the update commands do.
 */
public abstract class DBDeleteCommand extends DBUpdateCommand {
}
