package com.milalix.hellomarket.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarketVersionUtil {
	private static final String MARKET_URL = "https://play.google.com/store/apps/details?hl=en&id=";
	private static final int TIMEOUT = 10 * 1000;
	/**
	 * The store page carries the current version as the first string of a "[[[\"1.2.3\"]]"
	 * array.
	 */
	private static final Pattern VERSION = Pattern.compile("\\[\\[\\[\"(\\d+(?:\\.\\d+)+)\"\\]\\]");

	/**
	 * The version of packageName published on the store, read from its store page. Network
	 * access: call it off the main thread. Any failure gives "".
	 */
	public static String getMarketVersion(String packageName) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(MARKET_URL + packageName).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			StringBuilder page = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					page.append(line);
				}
			}
			Matcher matcher = VERSION.matcher(page);
			return matcher.find() ? matcher.group(1) : "";
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			return "";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
