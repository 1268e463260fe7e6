/*
 * Runs two demo programs end to end with JUnit and checks what they produce. The first writes two
 * input files, captures System.out while demo.Test runs and compares the printed text. The second
 * starts a local HTTP server that records each posted JSON body and answers 201, writes a two-line
 * task file, and expects one mail per line.
 */
package demo;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONTokener;
import org.junit.Test;

public class DemoTest {
	@Test
	public void countsDistinctEmailsAndCodes() throws Exception {
		Files.writeString(Path.of("C:\\Users\\demo-user\\Desktop\\邮件列表2.txt"), "a@x 1\na@x 2\n");
		Files.writeString(Path.of("C:\\Users\\demo-user\\Desktop\\v31062875.txt"), "c\nc\n");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		demo.Test.main(null);
		// Restores stdout before asserting, so later output is printed normally.
		System.setOut(out);
		assertEquals("1: a@x 1\n2: a@x 2\n{a@x=2}\n1\n1: c\n2: c\n[c]\n1\n", printed.toString());
	}

	@Test
	public void sendsOneMailPerLine() throws Exception {
		JSONArray mails = new JSONArray();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
		server.createContext("/mails", exchange -> {
			mails.put(new JSONTokener(exchange.getRequestBody()).nextValue());
			exchange.sendResponseHeaders(201, -1);
		});
		server.start();
		Path task = Path.of("C:/Users/demo-user/Desktop/邮件发送/发送任务.txt");
		Files.createDirectories(task.getParent());
		Files.writeString(task, "0@x 0\n1@x 1\n");
		MailXSendDemo.main(null);
		server.stop(0);
		assertEquals(2, mails.length());
		for (int line = 0; line < 2; line++) {
			// Task line n, e.g. "1@x 1", must give to ["示例会员<1@x>"] and vars.number "1".
			assertEquals("[\"示例会员<" + line + "@x>\"]", mails.query("/" + line + "/to").toString());
			assertEquals("" + line, mails.query("/" + line + "/vars/number"));
		}
	}
}
