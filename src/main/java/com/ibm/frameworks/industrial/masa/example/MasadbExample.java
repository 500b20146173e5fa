/*
 * Runs a chain of data-access commands against an in-memory H2 database in DB2 mode, all on one
 * shared connection. It creates a connector and an adapter, reads the adapter back to learn its
 * generated ID, and links the adapter to the connector by name. It then creates the adapter's own
 * property table and fills it with two properties. Finally it reads back and prints connectors,
 * adapters, properties and table names. Each command gets setConnection, then any finder or
 * statement setup, then execute, in that order.
 */
package com.ibm.frameworks.industrial.masa.example;

import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyListVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyVO;
import com.ibm.frameworks.industrial.masa.dao.ListTableNamesCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AssociateConnectorCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyListCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyUpdateCommand;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Runs the commands on an in-process H2 database in DB2 mode, opened with the MASADB schema and
 * the stand-in for DB2's catalog view: it adds a connector and an adapter, associates the two,
 * creates the adapter's property table, adds two properties and prints what it reads back.
 */
public class MasadbExample {

	/**
	 * The backslash before the second semicolon keeps both RUNSCRIPT steps inside the INIT setting
	 * rather than ending it. The first script loads from the classpath and the second from a path
	 * relative to the working directory.
	 */
	private static final String URL = "jdbc:h2:mem:example;MODE=DB2;"
			+ "INIT=RUNSCRIPT FROM 'classpath:masadb.sql'\\;RUNSCRIPT FROM 'stubs/syscat.sql'";

	public static void main(String[] args) throws Exception {
		// Try-with-resources closes the connection at the end. By H2's default, the in-memory
		// database is dropped when its last connection closes, so nothing persists between runs.
		try (Connection connection = DriverManager.getConnection(URL)) {
			ConnectorInstanceVO connector = new ConnectorInstanceVO();
			connector.setConnectorName("PlantConnector");
			connector.setConnectorDescription("Connector of the plant historian");
			connector.setConnectorType("HISTORIAN");
			connector.setServiceEndpointURL("http://localhost:9080/historian");
			ConnectorInstanceCreateCommand createConnector = new ConnectorInstanceCreateCommand();
			createConnector.setConnection(connection);
			createConnector.setProperty(connector);
			// Every command needs setConnection before execute, because DBCommand's connection
			// starts as null.
			createConnector.execute();

			AdapterInstanceVO adapter = new AdapterInstanceVO();
			adapter.setAdapterName("PlantAdapter");
			adapter.setAdapterDescription("Adapter of the plant model");
			adapter.setAdapterType("ISA95");
			adapter.setQueueName("PLANT.QUEUE");
			AdapterInstanceCreateCommand createAdapter = new AdapterInstanceCreateCommand();
			createAdapter.setConnection(connection);
			createAdapter.setProperty(adapter);
			createAdapter.execute();

			AdapterInstanceListCommand findAdapter = new AdapterInstanceListCommand();
			findAdapter.setConnection(connection);
			findAdapter.findAllKeysByAdapterName("PlantAdapter");
			findAdapter.execute();
			// The adapter is found by name to learn its adapterID. iterator().next() needs at
			// least one row and throws NoSuchElementException on an empty result. The int ID
			// becomes a String because the property commands take it that way.
			adapter = (AdapterInstanceVO) findAdapter.getResultAsCollection().iterator().next();
			String adapterID = String.valueOf(adapter.getAdapterID());

			// The VO read back, now carrying the connector's name, is what
			// AssociateConnectorCommand receives.
			adapter.setConnectorName("PlantConnector");
			AssociateConnectorCommand associate = new AssociateConnectorCommand();
			associate.setConnection(connection);
			associate.setData(adapter);
			associate.execute();

			PropertyCreateCommand createProperties = new PropertyCreateCommand();
			createProperties.setConnection(connection);
			createProperties.setProperty(adapterID);
			// DBUpdateCommand.execute runs statementString as it stands, so updateStatement must
			// build it from the adapter ID first.
			createProperties.updateStatement();
			createProperties.execute();

			PropertyListVO properties = new PropertyListVO();
			// The second name contains a single quote, which must reach the SQL doubled, as
			// quoteOrNull in DBUpdateCommand expects.
			for (String name : new String[] { "Temperature", "Operator's note" }) {
				PropertyVO property = new PropertyVO();
				property.setProperty(name);
				properties.getPropertyList().add(property);
			}
			PropertyUpdateCommand addProperties = new PropertyUpdateCommand();
			addProperties.setConnection(connection);
			addProperties.setProperty(adapterID);
			// This overload builds the statement from the whole list, so the list must be complete
			// before the call.
			addProperties.updateStatement(properties);
			addProperties.execute();

			ConnectorInstanceListCommand listConnectors = new ConnectorInstanceListCommand();
			listConnectors.setConnection(connection);
			// findAllKeys sets up the query before execute, which appends any WHERE and ORDER BY
			// clauses set on the command.
			listConnectors.findAllKeys();
			listConnectors.execute();
			for (Object row : listConnectors.getResultAsCollection()) {
				ConnectorInstanceVO c = (ConnectorInstanceVO) row;
				System.out.println("Connector " + c.getConnectorID() + ": " + c.getConnectorName() + " at " + c.getServiceEndpointURL());
			}

			AdapterInstanceListCommand listAdapters = new AdapterInstanceListCommand();
			listAdapters.setConnection(connection);
			listAdapters.findAllKeys();
			listAdapters.execute();
			for (Object row : listAdapters.getResultAsCollection()) {
				AdapterInstanceVO a = (AdapterInstanceVO) row;
				System.out.println("Adapter " + a.getAdapterID() + ": " + a.getAdapterName() + ", connector " + a.getConnectorName());
			}

			PropertyListCommand listProperties = new PropertyListCommand();
			listProperties.setConnection(connection);
			// Properties are read from the table created for this adapterID earlier in the run.
			listProperties.setProperty(adapterID);
			listProperties.execute();
			for (Object row : listProperties.getResultAsCollection())
				System.out.println("Property of adapter " + adapterID + ": " + ((PropertyVO) row).getProperty());

			ListTableNamesCommand listTables = new ListTableNamesCommand();
			listTables.setConnection(connection);
			listTables.findAllKeys();
			listTables.execute();
			// The collection prints through its toString, so the table names appear in one
			// bracketed line.
			System.out.println("MASADB tables: " + listTables.getResultAsCollection());
		}
	}
}
