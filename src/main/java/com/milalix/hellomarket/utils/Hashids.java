/*
 * Turns a hash string back into the numbers it encodes. The constructor derives three disjoint
 * character sets from the salt: alphabet, separators and guards. decode uses all three: guards
 * frame the core of the hash, the core's first character (the lottery) reseeds the alphabet for
 * each number, and separators split the rest into one digit string per number. consistentShuffle
 * is deterministic, so one salt always yields the same sets.
 */
package com.milalix.hellomarket.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Decoder for hashids (hashids.org, v1 algorithm) with the default alphabet and separators.
 * The server hashes wallet amounts with the member's auth token as the salt.
 */
public class Hashids {
	private static final String DEFAULT_ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	private static final String DEFAULT_SEPS = "cfhistuCFHISTU";
	private static final double SEP_DIV = 3.5;
	private static final int GUARD_DIV = 12;

	private final String salt;
	private String alphabet;
	private String seps;
	private String guards;

	public Hashids(String salt) {
		this.salt = salt == null ? "" : salt;

		String uniqueAlphabet = "";
		for (char c : DEFAULT_ALPHABET.toCharArray()) {
			if (uniqueAlphabet.indexOf(c) == -1) {
				uniqueAlphabet += c;
			}
		}
		alphabet = uniqueAlphabet;

		// Separators are taken out of the alphabet.
		StringBuilder sepsBuilder = new StringBuilder();
		for (char c : DEFAULT_SEPS.toCharArray()) {
			int index = alphabet.indexOf(c);
			if (index != -1) {
				sepsBuilder.append(c);
				alphabet = alphabet.substring(0, index) + alphabet.substring(index + 1);
			}
		}
		seps = consistentShuffle(sepsBuilder.toString(), this.salt);

		// With the defaults all 14 separators are found, leaving 48 alphabet characters; 48/14 ≈
		// 3.43 does not exceed SEP_DIV, so this rebalancing is skipped.
		if (seps.isEmpty() || ((double) alphabet.length() / seps.length()) > SEP_DIV) {
			int sepsLength = (int) Math.ceil(alphabet.length() / SEP_DIV);
			if (sepsLength == 1) {
				sepsLength++;
			}
			if (sepsLength > seps.length()) {
				int diff = sepsLength - seps.length();
				seps += alphabet.substring(0, diff);
				alphabet = alphabet.substring(diff);
			} else {
				seps = seps.substring(0, sepsLength);
			}
		}

		alphabet = consistentShuffle(alphabet, this.salt);

		// With the defaults this gives ceil(48/12) = 4 guards, leaving 44 characters for digits.
		int guardCount = (int) Math.ceil((double) alphabet.length() / GUARD_DIV);
		if (alphabet.length() < 3) {
			guards = seps.substring(0, guardCount);
			seps = seps.substring(guardCount);
		} else {
			guards = alphabet.substring(0, guardCount);
			alphabet = alphabet.substring(guardCount);
		}
	}

	/**
	 * The numbers hidden in hash; an empty array for an empty hash or one with foreign
	 * characters.
	 */
	public long[] decode(String hash) {
		if (hash == null || hash.isEmpty()) {
			return new long[0];
		}
		String validChars = alphabet + guards + seps;
		for (char c : hash.toCharArray()) {
			if (validChars.indexOf(c) == -1) {
				return new long[0];
			}
		}

		// Guards become spaces, and split drops trailing empty strings, so guard + core + guard
		// gives 2 or 3 parts with the core at index 1. A hash without guards is one part at index
		// 0, and a hash of only guards gives no parts.
		String breakdown = hash.replaceAll("[" + guards + "]", " ");
		String[] parts = breakdown.split(" ");
		int i = (parts.length == 3 || parts.length == 2) ? 1 : 0;
		if (parts.length == 0 || parts[i].isEmpty()) {
			return new long[0];
		}
		breakdown = parts[i];

		char lottery = breakdown.charAt(0);
		breakdown = breakdown.substring(1).replaceAll("[" + seps + "]", " ");
		String[] subHashes = breakdown.split(" ");

		List<Long> numbers = new ArrayList<>();
		String currentAlphabet = alphabet;
		for (String subHash : subHashes) {
			// Each number reshuffles the previous number's alphabet, keyed by lottery + salt +
			// alphabet cut to the alphabet's length, so sub-hashes must be read in order.
			String buffer = lottery + salt + currentAlphabet;
			currentAlphabet = consistentShuffle(currentAlphabet, buffer.substring(0, currentAlphabet.length()));
			numbers.add(unhash(subHash, currentAlphabet));
		}

		long[] result = new long[numbers.size()];
		for (int k = 0; k < result.length; k++) {
			result[k] = numbers.get(k);
		}
		return result;
	}

	/**
	 * Reads input as a base-N number over alphabet: with alphabet "abc", "ba" gives 1*3 + 0 = 3.
	 */
	private static long unhash(String input, String alphabet) {
		long number = 0;
		for (int i = 0; i < input.length(); i++) {
			number = number * alphabet.length() + alphabet.indexOf(input.charAt(i));
		}
		return number;
	}

	/**
	 * An empty salt leaves the order unchanged. Otherwise each index from the last down to 1 swaps
	 * with an index picked from the cycling salt character, its position and a running sum of char
	 * codes.
	 */
	private static String consistentShuffle(String alphabet, String salt) {
		if (salt.isEmpty()) {
			return alphabet;
		}
		char[] chars = alphabet.toCharArray();
		for (int i = chars.length - 1, v = 0, p = 0; i > 0; i--, v++) {
			v %= salt.length();
			int asc = salt.charAt(v);
			p += asc;
			int j = (asc + v + p) % i;
			char tmp = chars[j];
			chars[j] = chars[i];
			chars[i] = tmp;
		}
		return new String(chars);
	}
}
