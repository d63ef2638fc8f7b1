// Build step for an Android app built with Maven (no Gradle, no Android SDK).
// Run by exec-maven-plugin as a single-file Java program:  java tools/AarPrep.java key=value ...
//
//   aars=DIR      folder of *.aar files (maven-dependency-plugin copy-dependencies output)
//   unpack=DIR    each AAR is unzipped to DIR/<file name without .aar>
//   classes=DIR   classes.jar and libs/*.jar of every AAR are unzipped here (a class path folder)
// and, to run aapt (optional):
//   aapt=EXE framework=framework-res.apk manifest=AndroidManifest.xml res=DIR [assets=DIR]
//   gen=DIR (R.java output)  apk=FILE (resource apk output)
//
// aapt is run once with the app's res first and every AAR's res after it (--auto-add-overlay), and with
// --extra-packages naming every AAR's manifest package, so that R.java for the app and for each library
// package, and the resource apk, come from the same run and carry the same ids.
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

public class AarPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            opt.put(a.substring(0, eq), a.substring(eq + 1));
        }
        Path aars = Paths.get(req(opt, "aars"));
        Path unpack = Paths.get(req(opt, "unpack"));
        Path classes = Paths.get(req(opt, "classes"));

        List<Path> aarFiles = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString();
            Path dir = unpack.resolve(name.substring(0, name.length() - ".aar".length()));
            deleteTree(dir); // no stale files from an older version of the AAR
            unzip(aar, dir, null);
            unpacked.add(dir);
        }
        Files.createDirectories(classes);
        Map<String, Path> seen = new LinkedHashMap<>();
        for (Path dir : unpacked) {
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(jar, classes, seen);
        }
        System.out.println("[AarPrep] " + unpacked.size() + " AARs unpacked to " + unpack + ", "
                + seen.size() + " class path entries into " + classes);

        if (!opt.containsKey("aapt")) return;

        Path manifest = Paths.get(req(opt, "manifest"));
        String appPackage = manifestPackage(manifest);
        List<String> cmd = new ArrayList<>();
        cmd.add(req(opt, "aapt"));
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        cmd.add("--auto-add-overlay");
        cmd.add("-M");
        cmd.add(manifest.toString());
        cmd.add("-I");
        cmd.add(req(opt, "framework"));
        cmd.add("-S");
        cmd.add(req(opt, "res"));
        Set<String> extra = new LinkedHashSet<>();
        for (Path dir : unpacked) {
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && !isEmptyDir(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(m)) {
                String p = manifestPackage(m);
                if (p != null && !p.isEmpty() && !p.equals(appPackage)) extra.add(p);
            }
        }
        String assets = opt.get("assets");
        if (assets != null && Files.isDirectory(Paths.get(assets))) {
            cmd.add("-A");
            cmd.add(assets);
        }
        if (!extra.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", extra));
        }
        Path gen = Paths.get(req(opt, "gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.add("-J");
        cmd.add(gen.toString());
        Path apk = Paths.get(req(opt, "apk"));
        Files.createDirectories(apk.toAbsolutePath().getParent());
        cmd.add("-F");
        cmd.add(apk.toString());

        System.out.println("[AarPrep] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }

    private static String req(Map<String, String> opt, String key) {
        String v = opt.get(key);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + key + "=...");
        return v;
    }

    private static String manifestPackage(Path manifest) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
    }

    private static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Unzips zip into dir. With seen != null (class path extraction) warns on a path that two jars both hold. */
    private static void unzip(Path zip, Path dir, Map<String, Path> seen) throws IOException {
        Path root = dir.toAbsolutePath().normalize();
        Files.createDirectories(root);
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (seen != null && (name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class"))) continue;
                Path out = root.resolve(name).normalize();
                if (!out.startsWith(root)) throw new IOException("bad zip entry " + name + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                    continue;
                }
                if (seen != null) {
                    Path prev = seen.putIfAbsent(name, zip);
                    if (prev != null && !name.startsWith("META-INF/"))
                        System.out.println("[AarPrep] WARNING duplicate " + name + " in " + prev + " and " + zip);
                }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
