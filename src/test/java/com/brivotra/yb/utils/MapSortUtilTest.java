/*
 * Checks the signing helpers in MapSortUtil: key_sort joins the map's values with '&' in ascending
 * key order, and mapFormat gives the lowercase hex MD5 of the salt string joined by '&' to those
 * sorted values.
 */
package com.brivotra.yb.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.TreeMap;

import org.junit.Test;

/** The request-signing rule that every call to the back end carries. */
public class MapSortUtilTest {

    @Test
    public void valuesAreJoinedInAscendingKeyOrder() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("b", "2");
        params.put("a", "1");
        assertEquals("1&2", MapSortUtil.key_sort(params));

        // Keys compare as strings, so "phone" and "timestamp" sort after "a" and "b" and their
        // values come last.
        params.put("timestamp", "1700000000");
        params.put("phone", "13800000000");
        assertEquals("1&2&13800000000&1700000000", MapSortUtil.key_sort(params));
    }

    @Test
    public void signIsTheSaltedMd5OfTheSortedValues() throws Exception {
        TreeMap<String, String> params = new TreeMap<>();
        // "page" sorts before "token", so the hashed text is salt&1&abc.
        params.put("token", "abc");
        params.put("page", "1");
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest("SIGN_SALT_PLACEHOLDER&1&abc".getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as unsigned, and %032x keeps leading zeros so the
        // result always has 32 digits.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), MapSortUtil.mapFormat(params));
    }
}
