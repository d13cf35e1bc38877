/*
 * Wraps an HttpURLConnection so a failed response can be turned into a readable message and the
 * connection released on close. readErrorMessage returns null for a 2xx status; otherwise it
 * builds a line naming the URL and status code and appends the error body, line by line, when the
 * server sent one. Because close disconnects the connection, the message must be read before close
 * is called.
 */
package app.network;

import app.logging.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {

	public final HttpURLConnection connection;

	public HttpErrorReader(HttpURLConnection httpConn) {
		this.connection = httpConn;
	}

	public String readErrorMessage() {
		HttpURLConnection c = this.connection;
		try {
			// Integer division maps every status from 200 to 299 onto 2: 204/100 is 2, while
			// 404/100 is 4.
			if (c.getResponseCode()/100==2) {
				return null;
			}
		} catch (IOException e) {
			// fall through and try to read the error body
		}
		try {
			StringBuilder message = new StringBuilder()
				.append("Unable to fetch ")
				.append(c.getURL())
				.append(". Failed with ")
				.append(c.getResponseCode())
				.append("\n");

			InputStream errorStream = c.getErrorStream();
			if (errorStream == null) {
				return message.toString();
			}
			BufferedReader error = new BufferedReader(
				new InputStreamReader(errorStream)
			);
			StringBuilder result = new StringBuilder();
			try {
				String logLine;
				while ((logLine = error.readLine()) != null) {
					result.append(logLine).append('\n');
				}
			} finally {
				try {
					error.close();
				} catch (Exception e) {
					// closing failures are ignored
				}
			}
			message.append(result.toString());
			return message.toString();
		}
		catch (IOException e) {
			Logger.error("get error failed ", e);
			return e.getMessage();
		}
	}

	@Override
	public void close() {
		this.connection.disconnect();
	}

}
