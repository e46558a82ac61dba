// Stand-in for the version server: answers "true" when the v asked about is the latest version it was
// started with, else "false". Reached through the JVM's HTTP proxy settings. Usage: VersionServer PORT LATEST
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class VersionServer
{
	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]), args[1]);
	}

	public static HttpServer start(int port, final String latest) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			byte[] answer = String.valueOf(("v=" + latest).equals(query)).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(answer);
			}
		});
		server.start();
		return server;
	}
}
