/*
 * The build's Android resource step, run by the JDK as a single source file (exec-maven-plugin, generate-sources).
 * Gradle and the Android plugin are not used: this unpacks the AARs Maven resolved, links the app's resources with
 * Debian's aapt against the framework-res.apk of the android-framework-res package, writes the library R classes from
 * each AAR's R.txt, and writes Robolectric's test_config.properties.
 *
 * Arguments (all --name=value): aars, test-aars (files listing AAR paths, separated by the path separator),
 * target, classes, test-classes, manifest, res, assets, framework, package, extra-packages (':'-separated).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Option name to value, filled by main from arguments; a name given twice keeps its last
     * value, and an option never given reads as null.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int eq = a.indexOf('=');
            // The first two characters are dropped as the prefix and the text splits at the first
            // '=', so "--target=out" gives target → out; an argument with no '=' makes substring
            // throw.
            opts.put(a.substring(2, eq), a.substring(eq + 1));
        }
        Path target = Paths.get(opts.get("target"));
        Path classes = Paths.get(opts.get("classes")), testClasses = Paths.get(opts.get("test-classes"));
        List<Path> aars = list(opts.get("aars")), testAars = list(opts.get("test-aars"));
        // An AAR on both lists counts as a main one only, so it is unpacked once and its classes
        // go to classes.
        testAars.removeAll(aars);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // Classes written by the last run are deleted first, so a version change leaves no stale class behind.
        Path written = target.resolve("aar-classes.lst");
        // Each path recorded in aar-classes.lst by the previous run is deleted before unpacking
        // again.
        if (Files.exists(written)) for (String f : Files.readAllLines(written)) Files.deleteIfExists(Paths.get(f));
        List<String> writtenNow = new ArrayList<>();

        Path aarDir = target.resolve("aar");
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : concat(aars, testAars)) {
            // The directory name is the file name minus ".aar", so foo-1.2.aar unpacks into
            // aar/foo-1.2; two AARs with the same file name share one directory.
            Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // The directory is cleared first so files gone from a new AAR do not survive from an
            // older unpack.
            deleteTree(dir);
            unzip(aar, dir, null, null);
            Path out = aars.contains(aar) ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) unzip(jar, out, writtenNow, "META-INF/MANIFEST.MF");
            // Only main AARs join unpacked, so test AARs add classes but no resources, assets or R
            // classes.
            if (aars.contains(aar)) unpacked.add(dir);
        }
        Files.write(written, writtenNow);

        // aapt v1 reads AAR values written for aapt2: rewrite the two forms it refuses.
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> resDirs = new ArrayList<>();
        Path appRes = Paths.get(opts.get("res"));
        // The app's res comes first, then each main AAR's res in list order; this list is also the
        // -S order for aapt.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path dir : unpacked) if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    Matcher m = plusId.matcher(text);
                    while (m.find()) ids.add(m.group(1));
                    // The app's resources are never rewritten; only files under directories whose
                    // name starts with "values", such as values-v21, are.
                    if (res == appRes || !f.getParent().getFileName().toString().startsWith("values")) continue;
                    // Only the self-closing form is matched: <id name="x"/> becomes <item
                    // type="id" name="x"/>.
                    String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    fixed = fixStyleables(fixed);
                    // The file is rewritten in place only when something changed; it lives in the
                    // unpacked copy, which is recreated each run.
                    if (!fixed.equals(text)) Files.write(f, fixed.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // Forward references to ids declared later in another file: declare every @+id up front.
        Path idsDir = target.resolve("generated-res/ids/values");
        Files.createDirectories(idsDir);
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet gives each id once, sorted by name.
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(idsDir.resolve("generated_ids.xml"), idXml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));

        // Robolectric reads assets from the resource apk only, so every AAR's assets and the app's go in with -A.
        Path assets = target.resolve("merged-assets");
        // Cleared so assets removed from an AAR or the app do not remain.
        deleteTree(assets);
        Files.createDirectories(assets);
        // AAR assets are copied in list order and the app's last, each overwriting, so an app
        // asset replaces an AAR asset with the same path.
        for (Path dir : unpacked) copyTree(dir.resolve("assets"), assets);
        copyTree(Paths.get(opts.get("assets")), assets);

        Path rDir = target.resolve("generated-sources/r"), symbols = target.resolve("aapt-symbols");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", opts.get("manifest"), "-I", opts.get("framework")));
        // aapt gives the earlier -S directory precedence, so the app's resources win over any
        // AAR's.
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(Arrays.asList("-S", target.resolve("generated-res/ids").toString(), "-A", assets.toString(),
                "-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The command is saved joined by spaces, without quoting, for inspection.
        Files.write(target.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        // inheritIO sends aapt's output to the build's own output.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the step before R classes or the test config are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // Library R classes: each AAR's own symbols, with the values aapt gave them.
        Map<String, String> values = new HashMap<>();
        // R.txt lines look like "int id title 0x7f080012" or "int[] styleable Bar { 0x1, 0x2 }";
        // the limit of 4 keeps an array's spaces inside parts[3], and the key is type and name,
        // e.g. "id title".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four parts are ignored.
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>(); // package -> "type name" of its symbols
        for (Path dir : unpacked) {
            Path rTxt = dir.resolve("R.txt");
            // An AAR with no R.txt, or an empty one, gets no R class.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            List<String> own = new ArrayList<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) own.add(parts[1] + " " + parts[2]);
            }
            // AARs sharing a package are merged into one symbol set.
            byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(own);
            // With extra package a.b, an AAR of package a.b.c also adds its symbols to a.b's R; an
            // AAR whose package is exactly a.b is not matched here, and with no extra-packages the
            // single empty entry is skipped.
            for (String extra : opts.getOrDefault("extra-packages", "").split(":"))
                if (!extra.isEmpty() && pkg.startsWith(extra + "."))
                    byPackage.computeIfAbsent(extra, k -> new TreeSet<>()).addAll(own);
        }
        String appPackage = opts.get("package");
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            // The app package is skipped: aapt's -J already wrote its R.
            if (e.getKey().equals(appPackage)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String symbol : e.getValue()) {
                // Values come from aapt's R.txt for the app, so each library field holds the same
                // number the app's R uses.
                String actual = values.get(symbol);
                if (actual == null) continue; // a symbol of a dependency version that is not used here
                String[] a = actual.split(" ", 4);
                String javaType = a[0].equals("int[]") ? "int[]" : "int";
                // Only array spacing changes: "{ 0x1, 0x2 }" becomes "{0x1, 0x2}".
                String value = a[0].equals("int[]") ? a[3].replace("{ ", "{").replace(" }", "}") : a[3];
                // Fields are grouped per resource type, so a library R gets inner classes such as
                // id and styleable, sorted by the TreeMap.
                types.computeIfAbsent(a[1], k -> new StringBuilder()).append("    public static final ").append(javaType)
                        .append(' ').append(a[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path file = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            // Written under rDir, which was cleared earlier, so a package no longer present leaves
            // no R.java.
            Files.write(file, java.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }

        // Robolectric 4.18's DefaultManifestFactory reads these three keys.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths let the tests find these files from any working directory.
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + Paths.get(opts.get("manifest")).toAbsolutePath(),
                "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath(),
                "android_custom_package=" + appPackage));
    }

    /** Drops the format of framework attrs re-declared inside a declare-styleable, which aapt v1 refuses. */
    static String fixStyleables(String text) {
        // (?s) with a lazy .*? matches each declare-styleable block separately, across line
        // breaks.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // The first replace removes a format after an android: name, the second one before it,
            // so <attr name="android:text" format="string"/> and <attr format="string"
            // name="android:text"/> both become <attr name="android:text"/>.
            String block = m.group().replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("(<attr)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", "$1$2");
            // quoteReplacement keeps any $ or backslash in the block literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        // appendTail adds the text after the last block; text with no block comes back unchanged.
        return m.appendTail(sb).toString();
    }

    /**
     * Takes the first package="..." in the file by regex, with no XML parsing, and throws when
     * there is none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * A null or missing file gives an empty list; otherwise the trimmed text is split on the path
     * separator and only entries ending in ".aar" are kept, so "a.aar:b.jar:c.aar" gives a.aar and
     * c.aar.
     */
    static List<Path> list(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return out;
        for (String s : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    /**
     * Main AARs come first, then test AARs.
     */
    static List<Path> concat(List<Path> a, List<Path> b) {
        List<Path> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    static void unzip(Path zip, Path out, List<String> record, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // A null skip matches no entry.
                if (e.isDirectory() || e.getName().equals(skip)) continue;
                Path f = out.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside out, such as "../x", are skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                // Same-named entries from later jars replace earlier ones.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                if (record != null) record.add(f.toString());
            }
        }
    }

    /**
     * A missing source does nothing; each regular file is copied to the same relative path under
     * to, overwriting.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their directories; a missing dir does nothing.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
