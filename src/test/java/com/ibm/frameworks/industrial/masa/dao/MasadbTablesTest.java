/*
 * Checks the schema-wide commands: listing table names, dropping a table, emptying a table,
 * refusing bad table names, and turning SQL failures into CommandExtendException codes.
 * Per-adapter tables are made with the base create() helper, which connects the command, builds
 * its statement and executes it. Error paths use assertFails to check the code, the statement text
 * in the message and the kept SQLException.
 */
package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyListVO;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyListCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyUpdateCommand;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class MasadbTablesTest extends MasadbTestBase {

	private List<String> tableNames() throws Exception {
		ListTableNamesCommand list = on(new ListTableNamesCommand());
		list.findAllKeys();
		return rows(list);
	}

	private void addAdapter(String name) throws Exception {
		AdapterInstanceVO adapter = new AdapterInstanceVO();
		adapter.setAdapterName(name);
		AdapterInstanceCreateCommand create = on(new AdapterInstanceCreateCommand());
		create.setProperty(adapter);
		create.execute();
	}

	@Test
	void listTableNamesGivesTheMasadbTablesSortedByName() throws Exception {
		// Suffix "7" makes the table PROPERTIES_7 that appears in the expected list.
		PropertyCreateCommand create = new PropertyCreateCommand();
		create.setProperty("7");
		create(create);

		// The expected list holds the four MASADB tables from the schema script plus the new one,
		// sorted by name.
		assertEquals(List.of("ADAPTER_INSTANCE", "CONNECTOR_INSTANCE", "GLOBAL_SETTINGS", "PROPERTIES_7", "TRIMMED_PATH"), tableNames());
	}

	@Test
	void deleteTableDropsTheTable() throws Exception {
		PropertyCreateCommand create = new PropertyCreateCommand();
		create.setProperty("7");
		create(create);

		on(new DeleteTableCommand("PROPERTIES_7")).execute();

		assertEquals(List.of("ADAPTER_INSTANCE", "CONNECTOR_INSTANCE", "GLOBAL_SETTINGS", "TRIMMED_PATH"), tableNames());
	}

	@Test
	void deleteTableRowsEmptiesOnlyThatTable() throws Exception {
		addAdapter("A");
		addAdapter("B");
		PropertyCreateCommand create = new PropertyCreateCommand();
		create.setProperty("7");
		create(create);

		on(new DeleteTableRowsCommand("ADAPTER_INSTANCE")).execute();

		// The list command runs with no finder chosen and must find no adapters.
		assertEquals(List.of(), rows(on(new AdapterInstanceListCommand())));
		assertEquals(List.of("ADAPTER_INSTANCE", "CONNECTOR_INSTANCE", "GLOBAL_SETTINGS", "PROPERTIES_7", "TRIMMED_PATH"), tableNames());
	}

	@Test
	void badTableNamesAreRefusedByTheConstructors() {
		// Covers a leading digit, a dot, spaces with a semicolon, empty and null. Each must be
		// refused in the constructor, and the name is passed as the assertion message to show
		// which input slipped through.
		for (String name : new String[] { "2X", "A.B", "X; DROP TABLE Y", "", null }) {
			assertThrows(IllegalArgumentException.class, () -> new DeleteTableCommand(name), name);
			assertThrows(IllegalArgumentException.class, () -> new DeleteTableRowsCommand(name), name);
		}
	}

	@Test
	void sqlErrorsComeBackAsCDIIC107WithTheStatement() {
		// DeleteTableCommand's own execute, the update and the list base classes
		assertFails("CDIIC107", "DROP TABLE MASADB.MISSING", on(new DeleteTableCommand("MISSING"))::execute);

		// Table PROPERTIES_9 was never created, so the insert built from an empty list fails.
		PropertyUpdateCommand update = on(new PropertyUpdateCommand());
		update.setProperty("9");
		update.updateStatement(new PropertyListVO());
		assertFails("CDIIC107", "INSERT INTO MASADB.PROPERTIES_9", update::execute);

		PropertyListCommand list = on(new PropertyListCommand());
		list.setProperty("9");
		assertFails("CDIIC107", "SELECT PROPERTY FROM MASADB.PROPERTIES_9", list::execute);
	}

	@Test
	void sqlCode803GivesCDIIC211() throws Exception {
		SQLException duplicate = new SQLException("duplicate key", "23505", -803);
		// Replaces the test's connection, so every later on() hands out the failing one.
		// Non-statement calls such as close still reach the real connection, so the base cleanup
		// still works.
		connection = failingWith(duplicate);

		AdapterInstanceCreateCommand insert = on(new AdapterInstanceCreateCommand());
		// An empty value object is enough because the statement never runs.
		insert.setProperty(new AdapterInstanceVO());

		CommandExtendException e = assertFails("CDIIC211", "INSERT INTO MASADB.ADAPTER_INSTANCE", insert::execute);
		// The exception keeps the very SQLException that was thrown as its cause.
		assertSame(duplicate, e.getCause());
		// Code -803 maps to CDIIC211 for a DROP as well as for an INSERT.
		assertFails("CDIIC211", "DROP TABLE MASADB.PROPERTIES_7", on(new DeleteTableCommand("PROPERTIES_7"))::execute);
	}
}
