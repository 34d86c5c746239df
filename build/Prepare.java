/*
 * Prepares an Android module for a plain Maven build with Debian's tools. main unpacks the AARs
 * and merges their class jars into one jar, jetifying the jars that still name android.support
 * classes. It then links app and library resources through aapt and writes the Robolectric config
 * and the left-out patterns. A stamp of the AAR names lets a rerun skip unpacking and merging, but
 * linkResources reads target/aars on every run, so it relies on an earlier unpack. In each merge,
 * the first jar that holds an entry name wins.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (generate-sources) from the project's root. Argument: Debian's framework-res.apk.
 * Maven puts no AAR on a class path and runs no aapt, so this step:
 *  1. unpacks each AAR of target/deps-aar into target/aars/NAME,
 *  2. jetifies the library jars that still name android.support classes, and merges every AAR's classes.jar and
 *     libs/*.jar into target/android-libs.jar (one jar for kotlinc, javac and surefire),
 *  3. links src/main/res with the libraries' res through aapt: target/generated-sources/r holds
 *     co.norrilin.life.android.R, co.norrilin.android.R and the libraries' R classes, co.norrilin.android.R2 for
 *     ButterKnife, and target/resources.ap_ is the resource apk Robolectric loads,
 *     (the AARs only the tests use, such as Robolectric's androidx.test monitor, go to target/android-test-libs.jar),
 *  4. writes Robolectric's test_config.properties and the patterns of build/left-out.txt.
 */
public class Prepare {
    /**
     * Relative, so every path below resolves against the directory the step is started from.
     */
    static final Path TARGET = Paths.get("target");
    static final String APP_PACKAGE = "co.norrilin.life.android";
    /** Packages whose R class the code needs besides the libraries' own. */
    static final List<String> EXTRA_PACKAGES = List.of("co.norrilin.android", "com.rizafu.coachmark");
    /**
     * Library packages listed here get no --extra-packages entry and so no generated R class; with
     * the set empty, each library package that has resources gets one.
     */
    static final Set<String> CHECKED_IN_R = Set.of();

    public static void main(String[] args) throws Exception {
        // Path of framework-res.apk, passed to aapt as -I; running without an argument throws
        // ArrayIndexOutOfBoundsException.
        String frameworkRes = args[0];
        if (!Files.exists(Paths.get(frameworkRes))) {
            throw new IllegalStateException(frameworkRes + " is missing: apt-get install android-framework-res aapt");
        }
        List<Path> aars;
        // Sorted so the merge order, and with it which jar wins a duplicate entry, is the same on
        // every run.
        try (Stream<Path> s = Files.list(TARGET.resolve("deps-aar"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path libsJar = TARGET.resolve("android-libs.jar");
        Path stamp = TARGET.resolve("aars/.stamp");
        // One file name per line, e.g. "a.aar\nb.aar"; compared with the stamp to tell whether the
        // set of AARs changed.
        String listing = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // Needs both the merged jar and an equal stamp; adding, removing or renaming an AAR
        // changes the listing and forces a full unpack.
        boolean fresh = Files.exists(libsJar) && Files.exists(stamp)
                && Files.readString(stamp).equals(listing);
        if (!fresh) {
            unpackAndMergeClasses(aars, libsJar);
            List<Path> testAars;
            try (Stream<Path> s = Files.list(TARGET.resolve("deps-aar-test"))) {
                // Test AARs whose file name is also in deps-aar are dropped, so their classes land
                // only in android-libs.jar and not a second time in the test jar.
                testAars = s.filter(p -> p.toString().endsWith(".aar")
                        && !Files.exists(TARGET.resolve("deps-aar").resolve(p.getFileName())))
                        .sorted().collect(Collectors.toList());
            }
            mergeClasses(testAars, TARGET.resolve("aars-test"), TARGET.resolve("android-test-libs.jar"));
            // Written last: mergeClasses deletes target/aars with the old stamp in it, so a run
            // that throws before here leaves no stamp and the next run redoes the work.
            Files.writeString(stamp, listing);
        }
        // Runs even when the unpack was skipped, so changes in src/main/res are relinked on every
        // run.
        linkResources(aars, frameworkRes);
        writeTestConfig();
        writeLeftOutPatterns();
    }

    /**
     * Strips the last four characters, e.g. "appcompat-1.0.0.aar" becomes "appcompat-1.0.0";
     * callers pass only names ending in ".aar".
     */
    static String name(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    static void unpackAndMergeClasses(List<Path> aars, Path libsJar) throws Exception {
        mergeClasses(aars, TARGET.resolve("aars"), libsJar);
    }

    static void mergeClasses(List<Path> aars, Path aarDir, Path libsJar) throws Exception {
        // Clears earlier unpacks so an AAR that left the list leaves no files behind.
        deleteTree(aarDir);
        List<Path> jars = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = aarDir.resolve(name(aar));
            unzip(aar, dir);
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
        }
        // Jetifier: the app was built with it; dagger-android-support, rxlifecycle-components and facebook still
        // name android.support classes.
        Set<FileMapping> mappings = new LinkedHashSet<>();
        List<Path> merged = new ArrayList<>();
        for (Path jar : jars) {
            if (namesSupportLibrary(jar)) {
                // The jetified copy goes next to the source jar with a "jetified-" prefix and
                // takes the source's place in the merge order.
                Path out = jar.resolveSibling("jetified-" + jar.getFileName());
                mappings.add(new FileMapping(jar.toFile(), out.toFile()));
                merged.add(out);
            } else {
                merged.add(jar);
            }
        }
        if (!mappings.isEmpty()) {
            Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null);
            processor.transform(mappings, false);
        }
        // Where the processor wrote no output for a mapping, the 9-character "jetified-" prefix is
        // cut to fall back on the source: jetified-classes.jar becomes classes.jar.
        merged.replaceAll(p -> Files.exists(p) ? p : p.resolveSibling(p.getFileName().toString().substring(9)));
        Set<String> seen = new HashSet<>();
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(libsJar))) {
            for (Path jar : merged) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // && binds tighter than ||, so directories are skipped and under META-INF
                        // only .kotlin_module files and META-INF/services entries are kept;
                        // manifests and signature files are dropped.
                        if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")
                                && !n.startsWith("META-INF/services/")) {
                            continue;
                        }
                        // A name already written is skipped, so the earlier jar wins; a second
                        // META-INF/services file of the same name is dropped, not appended.
                        if (!seen.add(n)) continue;
                        out.putNextEntry(new ZipEntry(n));
                        in.transferTo(out);
                        out.closeEntry();
                    }
                }
            }
        }
    }

    /**
     * Searches the raw bytes of each .class entry for "android/support/", the slash form class
     * files use for names; returns at the first hit, and false for a jar with no class entries.
     */
    static boolean namesSupportLibrary(Path jar) throws IOException {
        byte[] needle = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                if (indexOf(in.readAllBytes(), needle) >= 0) return true;
            }
        }
        return false;
    }

    /**
     * Naive search for the first position of needle in hay, e.g. "ab" in "xxab" gives 2; -1 when
     * absent or when needle is longer than hay, as the loop then never runs.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");

    static void linkResources(List<Path> aars, String frameworkRes) throws Exception {
        Path libRes = TARGET.resolve("res-libs");
        deleteTree(libRes);
        // -m puts R.java under package folders in the -J directory, -F writes the resource apk,
        // and --auto-add-overlay lets later -S directories add resources the first one lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-J", TARGET.resolve("generated-sources/r").toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        // Emptied so R classes of packages no longer linked do not stay in the generated sources.
        deleteTree(TARGET.resolve("generated-sources/r"));
        Files.createDirectories(TARGET.resolve("generated-sources/r"));
        if (Files.isDirectory(Paths.get("src/main/assets"))) command.addAll(List.of("-A", "src/main/assets"));
        List<Path> resDirs = new ArrayList<>();
        // Added first: aapt gives the first -S directory precedence, so app resources override
        // library resources of the same name.
        if (Files.isDirectory(Paths.get("src/main/res"))) resDirs.add(Paths.get("src/main/res"));
        Set<String> packages = new TreeSet<>(EXTRA_PACKAGES);
        Set<String> idRefs = new TreeSet<>();
        for (Path aar : aars) {
            Path dir = TARGET.resolve("aars").resolve(name(aar));
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path res = dir.resolve("res");
            // AARs with no res directory, or one holding no files, are skipped and get no R class.
            if (!Files.isDirectory(res) || isEmptyTree(res)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest));
            // Only the first package attribute is used; a manifest without one adds no package.
            if (m.find() && !CHECKED_IN_R.contains(m.group(1))) packages.add(m.group(1));
            Path copy = libRes.resolve(name(aar));
            copyFixed(res, copy, idRefs);
            resDirs.add(copy);
        }
        // Forward @id references of library layouts (material) get an id of their own.
        Path ids = libRes.resolve("extra-ids/values/ids.xml");
        Files.createDirectories(ids.getParent());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idRefs) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids, sb.append("</resources>\n").toString());
        // ids.getParent().getParent() is target/res-libs/extra-ids, the res root aapt expects;
        // added last, it has the lowest precedence.
        resDirs.add(ids.getParent().getParent());
        for (Path d : resDirs) command.addAll(List.of("-S", d.toString()));
        // The app package is kept out of the colon-separated list, e.g. "a.b:c.d".
        packages.remove(APP_PACKAGE);
        command.addAll(List.of("--extra-packages", String.join(":", packages)));
        // Throws when aapt exits non-zero, before R2 is written.
        run(command);
        // ButterKnife's R2: final ids for annotations, same names as R.
        Path r = TARGET.resolve("generated-sources/r/co/norrilin/android/R.java");
        // Only the first match, the top-level class, is renamed; nested classes such as id keep
        // their names, so R2.id.x mirrors R.id.x.
        String r2 = Files.readString(r).replaceFirst("public final class R \\{", "public final class R2 {");
        Files.writeString(r.resolveSibling("R2.java"), r2);
    }

    /** Copies a library's res with the text fixes Debian's aapt needs. */
    static void copyFixed(Path from, Path to, Set<String> idRefs) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path dest = to.resolve(from.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                // Copied without REPLACE_EXISTING, which works because linkResources deletes
                // res-libs first.
                Files.copy(f, dest);
                continue;
            }
            String text = Files.readString(f);
            // Covers qualified folders too, such as values-v21.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from attrs named android:..., in either attribute order: <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            } else {
                // Only non-values XML, such as layouts, is scanned for id references.
                Matcher m = ID_REF.matcher(text);
                while (m.find()) idRefs.add(m.group(1));
            }
            Files.writeString(dest, text);
        }
    }

    /**
     * Writes com/android/tools/test_config.properties, the class path resource Robolectric reads,
     * with absolute paths so its working directory does not matter.
     */
    static void writeTestConfig() throws IOException {
        Path dir = TARGET.resolve("test-config/com/android/tools");
        Files.createDirectories(dir);
        Path root = Paths.get("").toAbsolutePath();
        String props = "android_resource_apk=" + root.resolve("target/resources.ap_") + "\n"
                + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + root.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(dir.resolve("test_config.properties"), props);
    }

    static void writeLeftOutPatterns() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get("build/left-out.txt"))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Trimmed, the src/main/java/ prefix cut and each $ doubled:
            // "src/main/java/a/B$C.java" becomes "a/B$$C.java".
            sb.append(line.replaceFirst("^src/main/java/", "").replace("$", "$$")).append('\n');
        }
        Files.writeString(TARGET.resolve("left-out.patterns"), sb.toString());
    }

    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        // The message names only the first two words, e.g. "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command.subList(0, 2)));
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalized, then skipped when outside dir, e.g. an entry "../x";
                // REPLACE_EXISTING lets a later entry of the same name overwrite an earlier one.
                Path dest = dir.resolve(e.getName()).normalize();
                if (!dest.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(dest);
                } else {
                    Files.createDirectories(dest.getParent());
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * True when the tree holds no regular file, even if it holds subdirectories.
     */
    static boolean isEmptyTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its descendants, e.g. a/b/c before a/b, so each
            // directory is empty by the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
