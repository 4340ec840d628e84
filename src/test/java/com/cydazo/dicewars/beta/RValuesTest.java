/*
 * Builds two maps keyed "type.name". The first comes from parsing the aapt-generated source with a
 * regex, the second from reflecting over the committed R's nested classes. Both write an int as a
 * decimal string and an int[] as a List's toString, so matching entries compare as plain strings.
 * TreeMaps keep the keys sorted for readable failures. The fixed count at the end also catches
 * names missing from both sides.
 */
package com.cydazo.dicewars.beta;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The R.java that aapt generates from src/main/res must hold the committed R's names and values. */
public class RValuesTest {

    /**
     * The path is relative to the working directory, and the file must already have been
     * generated, or readAllBytes throws.
     */
    private static final File AAPT_R = new File("target/generated-r/com/cydazo/dicewars/beta/R.java");

    /**
     * Group 1 is a class name. Group 2 is "[]" for arrays. Group 3 is the field name. Group 4 is
     * the value, either a braced list or everything up to the semicolon.
     */
    private static final Pattern ENTRY = Pattern.compile(
            "class\\s+(\\w+)|static\\s+final\\s+int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");

    /** "type.name" -> value, with int[] values written as their list of ints. */
    private static TreeMap<String, String> parseAaptR() throws Exception {
        String src = new String(Files.readAllBytes(AAPT_R.toPath()), StandardCharsets.UTF_8);
        // Comments are removed first so text inside them is never matched. (?s) lets a block
        // comment span lines.
        src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        TreeMap<String, String> map = new TreeMap<String, String>();
        // Closing braces aren't tracked, so each field is filed under the last class header before
        // it.
        String type = null;
        Matcher m = ENTRY.matcher(src);
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
                continue;
            }
            List<Integer> values = new ArrayList<Integer>();
            // Braces and whitespace are stripped before splitting on commas. Integer.decode reads
            // hex and decimal, and empty pieces (from "{}" or a trailing comma) are skipped.
            // Example: "{ 0x7f01, 0x7f02 }" becomes [32513, 32514].
            for (String v : m.group(4).replaceAll("[{}\\s]", "").split(",")) {
                if (!v.isEmpty()) {
                    values.add(Integer.decode(v));
                }
            }
            map.put(type + "." + m.group(3), m.group(2) == null ? values.get(0).toString() : values.toString());
        }
        return map;
    }

    private static TreeMap<String, String> reflectCommittedR() throws Exception {
        TreeMap<String, String> map = new TreeMap<String, String>();
        // getClasses yields only public member classes; fields that are neither int nor int[] are
        // ignored.
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                String key = type.getSimpleName() + "." + f.getName();
                if (f.getType() == int.class) {
                    map.put(key, String.valueOf(f.getInt(null)));
                } else if (f.getType() == int[].class) {
                    List<Integer> values = new ArrayList<Integer>();
                    for (int v : (int[]) f.get(null)) {
                        values.add(v);
                    }
                    map.put(key, values.toString());
                }
            }
        }
        return map;
    }

    @Test
    public void aaptValuesEqualCommittedR() throws Exception {
        TreeMap<String, String> committed = reflectCommittedR();
        TreeMap<String, String> generated = parseAaptR();
        // Key sets are compared first, so a missing or extra name fails under "names" before any
        // value is checked.
        assertEquals("names", committed.keySet(), generated.keySet());
        for (String name : committed.keySet()) {
            assertEquals(name, committed.get(name), generated.get(name));
        }
        assertEquals(582, committed.size());
    }
}
