/*
 * Tests that global settings and trimmed paths written through their create commands come back
 * from the list commands sorted and with every field intact. Each test adds two records in the
 * reverse of the expected order, lists them, and flattens each value object to a pipe-joined
 * string. Comparing the whole list checks order and content in one assertion. Values with
 * apostrophes check that quotes survive the round trip.
 */
package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.frameworks.industrial.maa.vo.GlobalSettingsVO;
import com.ibm.frameworks.industrial.maa.vo.TrimmedPathVO;
import com.ibm.frameworks.industrial.masa.dao.globalsettings.GlobalSettingsCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.globalsettings.GlobalSettingsListCommand;
import com.ibm.frameworks.industrial.masa.dao.trimmedpath.TrimmedPathCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.trimmedpath.TrimmedPathListCommand;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SettingsAndTrimmedPathTest extends MasadbTestBase {

	/**
	 * Fills all six fields so the listing test can compare each column; the value object is handed
	 * to the command before execute runs it.
	 */
	private void addSettings(String queue, String factory, String jndiFactory, String url, String user, String password) throws Exception {
		GlobalSettingsVO settings = new GlobalSettingsVO();
		settings.setQueueName(queue);
		settings.setConFactory(factory);
		settings.setJNDIInitialContextFactory(jndiFactory);
		settings.setJNDIProviderUrl(url);
		settings.setUserName(user);
		settings.setPassword(password);
		GlobalSettingsCreateCommand create = on(new GlobalSettingsCreateCommand());
		create.setProperty(settings);
		create.execute();
	}

	private void addTrimmedPath(String name, String description, String xml) throws Exception {
		TrimmedPathVO path = new TrimmedPathVO();
		path.setTrimmedPathName(name);
		path.setTrimmedPathDescription(description);
		path.setTrimmedPathXMLDocument(xml);
		TrimmedPathCreateCommand create = on(new TrimmedPathCreateCommand());
		create.setProperty(path);
		create.execute();
	}

	/**
	 * Joins name, description and XML with "|" so a whole row compares as one string; the Area
	 * record becomes "Area|Area path|<trim><level name='Area'/></trim>".
	 */
	private static List<String> asText(List<TrimmedPathVO> paths) {
		return paths.stream().map(p -> p.getTrimmedPathName() + "|" + p.getTrimmedPathDescription() + "|" + p.getTrimmedPathXMLDocument())
				.collect(Collectors.toList());
	}

	@Test
	void globalSettingsListInQueueNameOrder() throws Exception {
		// Z.QUEUE is added before A.QUEUE, so the expected A-then-Z result can only come from
		// sorting by queue name, not from insertion order; z'pass puts a quote in the stored
		// password.
		addSettings("Z.QUEUE", "zFactory", "zContext", "iiop://localhost:2809", "zuser", "z'pass");
		addSettings("A.QUEUE", "aFactory", "aContext", "iiop://localhost:2810", "auser", "apass");
		GlobalSettingsListCommand list = on(new GlobalSettingsListCommand());
		list.findAllKeys();

		List<GlobalSettingsVO> settings = rows(list);
		List<String> listed = settings.stream().map(g -> g.getQueueName() + "|" + g.getConFactory() + "|"
				+ g.getJNDIInitialContextFactory() + "|" + g.getJNDIProviderUrl() + "|" + g.getUserName() + "|" + g.getPassword())
				.collect(Collectors.toList());

		assertEquals(List.of("A.QUEUE|aFactory|aContext|iiop://localhost:2810|auser|apass",
				"Z.QUEUE|zFactory|zContext|iiop://localhost:2809|zuser|z'pass"), listed);
	}

	@Test
	void trimmedPathsListInNameOrderAndByName() throws Exception {
		// Site is added before Area so the sorted listing differs from insertion order, and
		// "Site's path" plus the single-quoted XML attributes test quoted text.
		addTrimmedPath("Site", "Site's path", "<path><level name='Site'/></path>");
		addTrimmedPath("Area", "Area path", "<trim><level name='Area'/></trim>");
		TrimmedPathListCommand all = on(new TrimmedPathListCommand());
		all.findAllKeys();
		TrimmedPathListCommand byName = on(new TrimmedPathListCommand());
		byName.findAllKeysByTrimmedPathName("Site");

		assertEquals(List.of("Area|Area path|<trim><level name='Area'/></trim>", "Site|Site's path|<path><level name='Site'/></path>"),
				asText(rows(all)));
		// Only the record named "Site" is expected, so Area must be left out of the by-name
		// result.
		assertEquals(List.of("Site|Site's path|<path><level name='Site'/></path>"), asText(rows(byName)));
	}
}
