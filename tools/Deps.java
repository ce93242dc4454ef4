// Build step: resolves the app's Android dependencies the way Gradle would (module metadata,
// available-at, constraints, highest version wins), installs each AAR's classes.jar as a plain jar
// under the group "aar.<group>", unpacks AAR resources, writes one flat aggregator POM, and runs
// Debian's aapt over the app's and the libraries' resources (R.java + resources.ap_).
// Usage: java tools/Deps.java <project root> <deps file> <out dir>
import java.io.*;
import java.net.URI;
import java.net.http.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

@SuppressWarnings("unchecked")
public class Deps {
    static final String REPO = System.getProperty("repo", "https://repo.maven.apache.org/maven2/");
    static final Path LOCAL = Paths.get(System.getProperty("user.home"), ".m2", "repository");
    static final HttpClient HTTP = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();

    record Dep(String group, String module, String version) {}

    static class Node {
        String key, version, file, type; // file: url relative to the node's directory; type jar|aar
        String fileGroup, fileModule, fileVersion; // where the file lives (after available-at)
        List<Dep> deps = new ArrayList<>(), constraints = new ArrayList<>();
    }

    static Map<String, TreeSet<String>> requests = new TreeMap<>();
    static Map<String, Set<String>> constraintVersions = new HashMap<>();
    static Map<String, String> scope = new HashMap<>();
    static Map<String, Node> nodes = new HashMap<>();
    static Set<String> unavailable = new HashSet<>(); // "group:module:version" the registry doesn't serve

    public static void main(String[] args) throws Exception {
        // The project root is made absolute and normalized because later steps build absolute
        // paths from it, for example the symbolic links under target/src and the paths written
        // into the test properties file.
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path out = Paths.get(args[2]).toAbsolutePath().normalize();
        Files.createDirectories(out);
        // Lines: "[test] group:module:version"; '#' starts a comment.
        Map<String, String> rootScope = new LinkedHashMap<>();
        // Each line gives a direct request. For example, "test com.example:lib:1.2 # note" becomes
        // key "com.example:lib", version "1.2" and scope test. A line without two colons fails on
        // p[2].
        for (String line : Files.readAllLines(root.resolve(args[1]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String sc = "compile";
            if (line.startsWith("test ")) { sc = "test"; line = line.substring(5).trim(); }
            String[] p = line.split(":");
            request(p[0] + ":" + p[1], p[2], sc);
            rootScope.put(p[0] + ":" + p[1], sc);
        }
        // Iterate until every module's selected version has been read.
        boolean changed = true;
        // Resolution runs to a fixed point. Each pass loads every module whose selected version
        // has no node yet, and loading a node can add requests that raise another module's
        // selection. The loop ends only when a full pass loads nothing, nothing new proves
        // unavailable, and no scope changes.
        while (changed) {
            changed = false;
            // The key set is copied because request() adds new keys to requests while the loop
            // runs.
            for (String key : new ArrayList<>(requests.keySet())) {
                String v = selected(key);
                if (!nodes.containsKey(key + ":" + v)) {
                    Node n = load(key, v);
                    // Marking this version unavailable makes selected() fall back to the next
                    // highest requested version on the next pass. If no version is left,
                    // selected() throws.
                    if (n == null) { // not served: the next highest version requested is taken
                        unavailable.add(key + ":" + v);
                        changed = true;
                        continue;
                    }
                    nodes.put(key + ":" + v, n);
                    String sc = scope.get(key);
                    // Transitive requests take the scope of the module that pulled them in. A
                    // test-scoped module therefore passes test scope on until propagateScopes()
                    // promotes it.
                    for (Dep d : n.deps) request(d.group + ":" + d.module, d.version, sc);
                    for (Dep d : n.constraints)
                        constraintVersions.computeIfAbsent(d.group + ":" + d.module, k -> new HashSet<>()).add(d.version);
                    changed = true;
                }
            }
            // A compile-scope path to a module makes it compile scope.
            if (!changed) changed = propagateScopes();
        }
        // pom collects dependency entries for both aggregator POMs. aars collects one
        // tab-separated line per extracted AAR (directory, manifest package, and whether R.txt is
        // non-empty), which Aapt.run reads.
        StringBuilder pom = new StringBuilder();
        StringBuilder aars = new StringBuilder();
        for (String key : requests.keySet()) {
            Node n = nodes.get(key + ":" + selected(key));
            // Nodes without a file get no entry: POM-packaged modules, platforms, modules
            // redirected by available-at, and variants that scored below zero.
            if (n.file == null) continue;
            String sc = scope.get(key);
            if ("aar".equals(n.type)) {
                Path aar = fetch(n.fileGroup, n.fileModule, n.fileVersion, n.file);
                if (aar == null) throw new IOException("missing " + key);
                // AAR classes are installed under the "aar." group so that the plain jar never
                // collides with the real AAR artifact in the local repository.
                String g = "aar." + n.fileGroup;
                installAar(aar, g, n.fileModule, n.fileVersion, out, aars, pom, sc);
            } else {
                String[] gav = {n.fileGroup, n.fileModule, n.fileVersion};
                Path jar = fetch(gav[0], gav[1], gav[2], n.file);
                if (jar == null) { System.out.println("no file for " + key); continue; }
                String name = jar.getFileName().toString();
                String prefix = gav[1] + "-" + gav[2];
                // The classifier is whatever lies between "module-version-" and ".jar". For
                // example, lib-1.0-android.jar with prefix lib-1.0 gives "android"; lib-1.0.jar
                // gives null.
                String classifier = name.equals(prefix + ".jar") ? null : name.substring(prefix.length() + 1, name.length() - 4);
                if (classifier != null && !name.startsWith(prefix)) { // a file named unlike Maven's layout
                    installJar(jar, "aar." + gav[0], gav[1], gav[2]);
                    entry(pom, "aar." + gav[0], gav[1], gav[2], null, sc);
                } else {
                    // Files named in Maven's layout are resolved by Maven from the real
                    // coordinates, so only their POM has to be in the local repository.
                    ensurePom(gav[0], gav[1], gav[2]);
                    entry(pom, gav[0], gav[1], gav[2], classifier, sc);
                }
            }
        }
        // Two aggregators: Maven doesn't pass a dependency's test-scoped entries on, so the test-only
        // libraries get their own POM, which the app depends on in test scope.
        String[] parts = pom.toString().split("(?<=</dependency>\n)");
        StringBuilder main = new StringBuilder(), test = new StringBuilder();
        // Inside the test aggregator the scope is rewritten to compile, because the app already
        // depends on that whole POM in test scope.
        for (String e : parts) (e.contains("<scope>test</scope>") ? test : main).append(e.replace("<scope>test</scope>", "<scope>compile</scope>"));
        aggregator("android-deps", main);
        aggregator("android-test-deps", test);
        Files.writeString(out.resolve("aars.txt"), aars.toString());
        StringBuilder versions = new StringBuilder();
        // versions.txt records each module's final selection and scope, one "group:module:version
        // scope" per line.
        for (String key : requests.keySet()) versions.append(key).append(':').append(selected(key)).append(' ').append(scope.get(key)).append('\n');
        Files.writeString(out.resolve("versions.txt"), versions.toString());
        // Aapt runs after installation because it needs the extracted AAR directories listed in
        // aars.
        Aapt.run(root, out, aars.toString());
        sources(root);
        Files.createDirectories(root.resolve("target/generated-test-resources/com/android/tools"));
        // The properties point at the resources.ap_ that Aapt.run just produced and at the app
        // manifest, and they set the package used for generated resources.
        Files.writeString(root.resolve("target/generated-test-resources/com/android/tools/test_config.properties"),
                "android_resource_apk=" + root.resolve("target/android/resources.ap_") + "\n"
                        + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_custom_package=pro.renvelio.android\n");
    }

    // target/src: links to the first commit's files that are in the build, that is every file of
    // src/main/java but those the README lists under "Files out of the build".
    static void sources(Path root) throws IOException {
        Set<String> out = new HashSet<>();
        // Only README lines of the form "- `src/main/java/...`" count as excluded paths. They are
        // compared with paths relative to the project root.
        Matcher m = Pattern.compile("(?m)^- `(src/main/java/[^`]+)`").matcher(Files.readString(root.resolve("README.md")));
        while (m.find()) out.add(m.group(1));
        Path farm = root.resolve("target/src");
        // The tree is rebuilt from scratch on every run, so links to deleted sources never
        // survive.
        Aapt.deleteTree(farm);
        Path src = root.resolve("src/main/java");
        try (var w = Files.walk(src)) {
            for (Path f : w.filter(Files::isRegularFile).toList()) {
                String rel = root.relativize(f).toString();
                // remove() consumes each matched README entry, so whatever is left afterwards
                // names files that were not found.
                if (out.remove(rel)) continue;
                Path link = farm.resolve(src.relativize(f));
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
            }
        }
        if (!out.isEmpty()) throw new IOException("README lists files that don't exist: " + out);
    }

    static void aggregator(String name, StringBuilder entries) throws IOException {
        // The aggregator is a pom-packaged artifact local.deps:<name>:1 that lists every resolved
        // library as a direct dependency.
        String agg = "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
                + "<groupId>local.deps</groupId><artifactId>" + name + "</artifactId><version>1</version><packaging>pom</packaging>\n<dependencies>\n"
                + entries + "</dependencies></project>\n";
        // It lives directly in ~/.m2, so a build resolves it like any installed artifact.
        Path aggDir = LOCAL.resolve("local/deps/" + name + "/1");
        Files.createDirectories(aggDir);
        Path target = aggDir.resolve(name + "-1.pom");
        // The POM is replaced only when it changes.
        if (Files.exists(target) && Files.readString(target).equals(agg)) return;
        replace(target, agg.getBytes(StandardCharsets.UTF_8));
    }

    /** Checkouts building at once share ~/.m2: each file there is replaced in one step, from a temporary file of its own. */
    static void replace(Path target, byte[] content) throws IOException {
        // The temporary file is created in the target's own directory, so the move stays on one
        // filesystem and can be atomic.
        Path tmp = Files.createTempFile(target.getParent(), target.getFileName().toString(), ".part");
        Files.write(tmp, content);
        Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * One pass promotes only the direct dependencies of compile-scope modules. Deeper paths are
     * reached because main calls this again until it returns false.
     */
    static boolean propagateScopes() {
        boolean changed = false;
        for (String key : requests.keySet()) {
            if (!"compile".equals(scope.get(key))) continue;
            Node n = nodes.get(key + ":" + selected(key));
            if (n == null) continue;
            for (Dep d : n.deps) {
                String k = d.group + ":" + d.module;
                if (!"compile".equals(scope.get(k))) { scope.put(k, "compile"); changed = true; }
            }
        }
        return changed;
    }

    static void request(String key, String version, String sc) {
        // Dependencies with no version, such as a POM entry with nothing managed for it, are
        // dropped and never requested.
        if (version == null || version.isEmpty()) return;
        // The TreeSet orders versions with compare(), so the last served element is the highest
        // one.
        requests.computeIfAbsent(key, k -> new TreeSet<>(Deps::compare)).add(version);
        // Compile scope is sticky. Otherwise the latest requester's scope wins, so a test request
        // can be replaced by a later compile request but never the reverse.
        if (!"compile".equals(scope.get(key))) scope.put(key, sc);
    }

    static String selected(String key) {
        String best = null;
        // The versions are walked in ascending order, so best ends as the highest version that is
        // not marked unavailable.
        for (String v : requests.get(key)) if (!unavailable.contains(key + ":" + v)) best = v;
        if (best == null) throw new IllegalStateException("no served version of " + key + " among " + requests.get(key));
        // Constraints can only raise the selection of a module that something already requests. A
        // constraint alone never adds a module to requests.
        for (String v : constraintVersions.getOrDefault(key, Set.of()))
            if (compare(v, best) > 0 && !unavailable.contains(key + ":" + v)) best = v;
        return best;
    }

    static int compare(String a, String b) {
        // Versions split on dots and hyphens. For example, "1.10.0-rc01" becomes [1, 10, 0, rc01].
        String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Where one version runs out, a numeric extra part makes the longer version higher and
            // a qualifier makes it lower. So 1.0 < 1.0.1, and 1.0-rc01 < 1.0.
            if (i >= x.length) return y[i].matches("\\d+") ? -1 : 1; // 1.0 < 1.0.1, 1.0 > 1.0-rc01
            if (i >= y.length) return x[i].matches("\\d+") ? 1 : -1;
            boolean nx = x[i].matches("\\d+"), ny = y[i].matches("\\d+");
            int c;
            // BigInteger compares numerically and cannot overflow, so 10 > 9 even though "10" <
            // "9" as strings.
            if (nx && ny) c = new java.math.BigInteger(x[i]).compareTo(new java.math.BigInteger(y[i]));
            else if (nx) c = 1;
            else if (ny) c = -1;
            else c = x[i].compareTo(y[i]);
            if (c != 0) return c;
        }
        return 0;
    }

    static String path(String g, String m, String v) {
        // This gives Maven's repository layout; for example, org.foo, bar and 1.0 give
        // "org/foo/bar/1.0/".
        return g.replace('.', '/') + "/" + m + "/" + v + "/";
    }

    static Path fetch(String g, String m, String v, String name) throws Exception {
        Path local = LOCAL.resolve(path(g, m, v) + name);
        // The local repository doubles as a download cache. A file that is present is never
        // fetched again.
        if (Files.exists(local)) return local;
        Path miss = LOCAL.resolve(path(g, m, v) + name + ".missing");
        // A ".missing" marker records an earlier 404 or 410, so later runs skip that request. The
        // marker stays until it is deleted.
        if (Files.exists(miss)) return null;
        HttpResponse<byte[]> r = null;
        // Only I/O errors are retried, up to three attempts in all. The third failure propagates.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                r = HTTP.send(HttpRequest.newBuilder(URI.create(REPO + path(g, m, v) + name)).build(), HttpResponse.BodyHandlers.ofByteArray());
                break;
            } catch (IOException e) {
                if (attempt == 2) throw e;
            }
        }
        Files.createDirectories(local.getParent());
        if (r.statusCode() != 200) {
            // Other non-200 statuses return null without a marker, so they are tried again on the
            // next run.
            if (r.statusCode() == 404 || r.statusCode() == 410) Files.writeString(miss, "" + r.statusCode());
            return null;
        }
        replace(local, r.body());
        return local;
    }

    static Node load(String key, String version) throws Exception {
        String[] gm = key.split(":");
        Node n = new Node();
        n.key = key;
        n.version = version;
        Path module = fetch(gm[0], gm[1], version, gm[1] + "-" + version + ".module");
        // Gradle module metadata is preferred over the POM. A module that has neither is reported
        // as unserved.
        if (module != null) loadModule(n, gm[0], gm[1], version, module);
        else if (fetch(gm[0], gm[1], version, gm[1] + "-" + version + ".pom") != null) loadPom(n, gm[0], gm[1], version);
        else return null;
        return n;
    }

    // ---- Gradle module metadata ----
    static void loadModule(Node n, String g, String m, String v, Path file) throws Exception {
        // The casts follow the shape of module metadata: a "variants" array of objects, each with
        // optional "attributes", "dependencies", "dependencyConstraints", "files" and
        // "available-at".
        Map<String, Object> json = (Map<String, Object>) new Json(Files.readString(file)).value();
        List<Map<String, Object>> variants = (List<Map<String, Object>>) json.get("variants");
        Map<String, Object> best = null;
        int bestScore = -1;
        for (Map<String, Object> var : variants) {
            Map<String, Object> at = (Map<String, Object>) var.getOrDefault("attributes", Map.of());
            int s = score(at);
            // The first variant wins ties, because only a strictly higher score replaces it.
            if (s > bestScore) { bestScore = s; best = var; }
        }
        // If no variant is usable, the node has neither dependencies nor a file, yet it still
        // counts as loaded.
        if (best == null || bestScore < 0) return;
        Map<String, Object> avail = (Map<String, Object>) best.get("available-at");
        if (avail != null) {
            String ag = (String) avail.get("group"), am = (String) avail.get("module"), av = (String) avail.get("version");
            // The platform module is another module: depend on it.
            n.deps.add(new Dep(ag, am, av));
            return;
        }
        for (Map<String, Object> d : (List<Map<String, Object>>) best.getOrDefault("dependencies", List.of())) {
            String ver = version((Map<String, Object>) d.get("version"));
            Map<String, Object> at = (Map<String, Object>) d.getOrDefault("attributes", Map.of());
            if ("platform".equals(at.get("org.gradle.category")) || "enforced-platform".equals(at.get("org.gradle.category"))) {
                // A BOM: its constraints apply.
                Node bom = load(d.get("group") + ":" + d.get("module"), ver);
                if (bom == null) continue;
                n.constraints.addAll(bom.constraints);
                n.constraints.addAll(bom.deps);
                continue;
            }
            n.deps.add(new Dep((String) d.get("group"), (String) d.get("module"), ver));
        }
        for (Map<String, Object> d : (List<Map<String, Object>>) best.getOrDefault("dependencyConstraints", List.of()))
            n.constraints.add(new Dep((String) d.get("group"), (String) d.get("module"), version((Map<String, Object>) d.get("version"))));
        List<Map<String, Object>> files = (List<Map<String, Object>>) best.getOrDefault("files", List.of());
        for (Map<String, Object> f : files) {
            String url = (String) f.get("url");
            if (url.endsWith(".aar") || url.endsWith(".jar")) {
                // Only the first .aar or .jar file of the variant is used. Its url is relative to
                // this module's own directory.
                n.file = url;
                n.type = url.endsWith(".aar") ? "aar" : "jar";
                n.fileGroup = g; n.fileModule = m; n.fileVersion = v;
                break;
            }
        }
    }

    static int score(Map<String, Object> at) {
        Object usage = at.get("org.gradle.usage"), cat = at.get("org.gradle.category");
        Object platform = at.get("org.jetbrains.kotlin.platform.type"), env = at.get("org.gradle.jvm.environment");
        // Negative scores drop a variant. This covers categories other than library or platform,
        // documentation, and Kotlin native, JS and Wasm targets.
        if (cat != null && !"library".equals(cat) && !"platform".equals(cat)) return -1;
        if (at.containsKey("org.gradle.docstype")) return -1;
        if (at.containsKey("org.jetbrains.kotlin.native.target") || at.containsKey("org.jetbrains.kotlin.js.compiler")) return -1;
        if (at.containsKey("org.jetbrains.kotlin.wasm.target")) return -1;
        // Platform variants score 1, below any library variant, which scores at least 5.
        if ("platform".equals(cat)) return 1;
        int s;
        if ("java-runtime".equals(usage)) s = 10;
        else if ("java-api".equals(usage)) s = 5;
        else return -1;
        // For example, a java-runtime variant for androidJvm with an android environment and
        // release build type scores 10+8+2+1 = 21, while a java-api jvm variant scores 5+4 = 9.
        if ("androidJvm".equals(platform)) s += 8;
        else if ("jvm".equals(platform)) s += 4;
        else if (platform != null) return -1;
        if ("android".equals(env)) s += 2;
        if ("release".equals(at.get("com.android.build.api.attributes.BuildTypeAttr"))) s += 1;
        if ("debug".equals(at.get("com.android.build.api.attributes.BuildTypeAttr"))) s -= 1;
        return s;
    }

    static String version(Map<String, Object> v) {
        if (v == null) return null;
        // strictly is preferred over requires, and requires over prefer. The chosen value then
        // goes through range().
        String s = (String) v.getOrDefault("strictly", v.getOrDefault("requires", v.get("prefer")));
        return range(s);
    }

    static String range(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.startsWith("[") || s.startsWith("(")) {
            // The first and last characters are dropped as brackets, whichever kind they are.
            String inner = s.substring(1, s.length() - 1);
            String[] p = inner.split(",", -1);
            String lo = p[0].trim(), hi = p.length > 1 ? p[1].trim() : lo;
            // The lower bound is used if there is one, otherwise the upper. For example,
            // "[1.2,2.0)" gives 1.2, "(,2.0]" gives 2.0, and "[1.5]" gives 1.5.
            return !lo.isEmpty() ? lo : hi;
        }
        return s;
    }

    // ---- POM ----
    static class Pom {
        /**
         * props holds ${...} values inherited from the parent, then built-ins, then the POM's own
         * properties, with later ones overriding earlier ones. managed maps "group:artifact" to
         * managed versions.
         */
        Map<String, String> props = new HashMap<>();
        Map<String, String> managed = new HashMap<>();
        String packaging = "jar";
        List<String[]> deps = new ArrayList<>(); // g, a, v, type, scope, optional
    }

    static Map<String, Pom> poms = new HashMap<>();

    static Pom pom(String g, String a, String v) throws Exception {
        String key = g + ":" + a + ":" + v;
        // The cache also stops recursion through parents and imported BOMs, since each POM is put
        // in it before it is parsed.
        if (poms.containsKey(key)) return poms.get(key);
        Path f = fetch(g, a, v, a + "-" + v + ".pom");
        Pom p = new Pom();
        poms.put(key, p);
        // A POM that is not served gives an empty Pom with packaging "jar".
        if (f == null) return p;
        var dbf = DocumentBuilderFactory.newInstance();
        Element proj = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
        Element parent = child(proj, "parent");
        if (parent != null) {
            Pom pp = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"));
            // Parent values are copied first so that this POM's own properties and managed entries
            // override them.
            p.props.putAll(pp.props);
            p.managed.putAll(pp.managed);
        }
        p.props.put("project.version", v);
        p.props.put("project.groupId", g);
        p.props.put("pom.version", v);
        p.props.put("project.parent.version", parent != null ? text(parent, "version") : v);
        Element props = child(proj, "properties");
        if (props != null)
            for (Element e : children(props)) p.props.put(e.getTagName(), e.getTextContent().trim());
        String pk = text(proj, "packaging");
        if (pk != null) p.packaging = pk;
        Element dm = child(proj, "dependencyManagement");
        if (dm != null && child(dm, "dependencies") != null)
            for (Element d : children(child(dm, "dependencies"))) {
                String dg = subst(p, text(d, "groupId")), da = subst(p, text(d, "artifactId")), dv = subst(p, text(d, "version"));
                if ("import".equals(text(d, "scope"))) {
                    Pom bom = pom(dg, da, range(dv));
                    // putIfAbsent lets entries from the parent, or ones this POM already declared,
                    // win over an imported BOM's.
                    for (var e : bom.managed.entrySet()) p.managed.putIfAbsent(e.getKey(), e.getValue());
                } else p.managed.put(dg + ":" + da, dv);
            }
        Element ds = child(proj, "dependencies");
        if (ds != null)
            for (Element d : children(ds)) {
                String dg = subst(p, text(d, "groupId")), da = subst(p, text(d, "artifactId"));
                String dv = text(d, "version");
                // A dependency without its own version takes the managed version for its group and
                // artifact.
                dv = dv != null ? subst(p, dv) : subst(p, p.managed.get(dg + ":" + da));
                // Index 6 holds the classifier. loadPom relies on every index from 0 to 6.
                p.deps.add(new String[] {dg, da, range(dv), text(d, "type"), text(d, "scope"), text(d, "optional"), text(d, "classifier")});
            }
        return p;
    }

    static String subst(Pom p, String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(p.props.getOrDefault(m.group(1), m.group())));
        m.appendTail(b);
        return b.toString();
    }

    static void loadPom(Node n, String g, String a, String v) throws Exception {
        Pom p = pom(g, a, v);
        for (String[] d : p.deps) {
            // A missing scope means compile. Test, provided, system and import dependencies are
            // never followed.
            String sc = d[4] == null ? "compile" : d[4];
            if (!sc.equals("compile") && !sc.equals("runtime")) continue;
            // Optional dependencies and dependencies with a classifier are skipped.
            if ("true".equals(d[5]) || d[6] != null) continue;
            n.deps.add(new Dep(d[0], d[1], d[2]));
        }
        n.fileGroup = g; n.fileModule = a; n.fileVersion = v;
        // POM-packaged modules carry only dependencies and have no file.
        if (p.packaging.equals("pom")) return;
        // An AAR is tried when the packaging says aar, or when no plain jar is served. If neither
        // exists, the jar check below leaves the file unset.
        if (p.packaging.equals("aar") || fetch(g, a, v, a + "-" + v + ".jar") == null) {
            if (fetch(g, a, v, a + "-" + v + ".aar") != null) { n.file = a + "-" + v + ".aar"; n.type = "aar"; return; }
        }
        if (fetch(g, a, v, a + "-" + v + ".jar") != null) { n.file = a + "-" + v + ".jar"; n.type = "jar"; }
    }

    static Element child(Element e, String name) {
        // The record holds the DOM node because the simple name Node here means Deps.Node.
        for (Node2 c = new Node2(e.getFirstChild()); c.n != null; c = new Node2(c.n.getNextSibling()))
            if (c.n instanceof Element el && el.getTagName().equals(name)) return el;
        return null;
    }

    record Node2(org.w3c.dom.Node n) {}

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element el) l.add(el);
        return l;
    }

    /**
     * Missing elements give null, which callers treat as an absent field.
     */
    static String text(Element e, String name) {
        Element c = child(e, name);
        return c == null ? null : c.getTextContent().trim();
    }

    // ---- installing ----
    static void ensurePom(String g, String a, String v) throws Exception {
        fetch(g, a, v, a + "-" + v + ".pom");
    }

    static void entry(StringBuilder pom, String g, String a, String v, String classifier, String sc) {
        pom.append("<dependency><groupId>").append(g).append("</groupId><artifactId>").append(a)
                .append("</artifactId><version>").append(v).append("</version>");
        if (classifier != null) pom.append("<classifier>").append(classifier).append("</classifier>");
        // The wildcard exclusion stops Maven from following the POMs of these artifacts. The flat
        // list resolved here is therefore the whole dependency set.
        pom.append("<scope>").append(sc).append("</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    }

    static void installJar(Path jar, String g, String a, String v) throws IOException {
        Path dir = LOCAL.resolve(path(g, a, v));
        Files.createDirectories(dir);
        Path target = dir.resolve(a + "-" + v + ".jar");
        // Comparing sizes is enough to skip copying the same bytes again. A file with the same
        // size and different content would not be replaced.
        if (!Files.exists(target) || Files.size(target) != Files.size(jar)) replace(target, Files.readAllBytes(jar));
        // The minimal POM declares no dependencies, matching the flat aggregator model.
        replace(dir.resolve(a + "-" + v + ".pom"), ("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion><groupId>"
                + g + "</groupId><artifactId>" + a + "</artifactId><version>" + v + "</version></project>\n").getBytes(StandardCharsets.UTF_8));
    }

    static void installAar(Path aar, String g, String a, String v, Path out, StringBuilder aars, StringBuilder pom, String sc) throws IOException {
        // substring(4) strips the "aar." group prefix. For example, aar.androidx.core, core and
        // 1.9.0 give the directory "androidx.core-core-1.9.0".
        Path dir = out.resolve("aar").resolve(g.substring(4) + "-" + a + "-" + v);
        // The marker is written only after extraction completes, so an interrupted extraction is
        // redone on the next run.
        if (!Files.exists(dir.resolve(".done"))) {
            Files.createDirectories(dir);
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    // Only entries later steps use are extracted: classes, R.txt, manifest,
                    // resources, bundled libs and assets.
                    if (n.equals("classes.jar") || n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("libs/") || n.startsWith("assets/")) {
                        Path t = dir.resolve(n).normalize();
                        // Normalizing and checking the prefix keeps entries such as "res/../../x"
                        // inside the extraction directory.
                        if (!t.startsWith(dir.normalize())) throw new IOException("entry outside the archive: " + n);
                        Files.createDirectories(t.getParent());
                        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.writeString(dir.resolve(".done"), "");
        }
        if (Files.exists(dir.resolve("classes.jar"))) {
            installJar(dir.resolve("classes.jar"), g, a, v);
            entry(pom, g, a, v, null, sc);
        }
        if (Files.isDirectory(dir.resolve("libs")))
            try (var s = Files.list(dir.resolve("libs"))) {
                for (Path lib : s.sorted().toList()) {
                    // Each bundled jar becomes an artifact of its own, named after the AAR. For
                    // example, libs/extra.jar in core gives "core-extra".
                    String ln = a + "-" + lib.getFileName().toString().replace(".jar", "");
                    installJar(lib, g, ln, v);
                    entry(pom, g, ln, v, null, sc);
                }
            }
        String pkg = "";
        Path mf = dir.resolve("AndroidManifest.xml");
        if (Files.exists(mf)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
            // The package stays empty when the manifest declares none, and Aapt.run then skips it.
            if (m.find()) pkg = m.group(1);
        }
        // The third field is true only for a non-empty R.txt, and that is what makes Aapt.run
        // generate an R class for the package.
        aars.append(dir).append('\t').append(pkg).append('\t').append(Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0).append('\n');
    }

    // ---- a small JSON reader ----
    static class Json {
        /**
         * i is the read cursor shared by value() and ws(). Each call leaves it just past the value
         * it read.
         */
        final String s;
        int i;

        Json(String s) { this.s = s; }

        /**
         * The reader expects well-formed input and does no validation. Malformed text gives wrong
         * values or an index exception.
         */
        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = (String) value();
                    ws();
                    // Skips the colon between key and value without checking it.
                    i++; // :
                    m.put(k, value());
                    ws();
                    // After each member the separator is consumed, and only a closing brace ends
                    // the object.
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        switch (e) {
                            case 'n' -> b.append('\n');
                            case 't' -> b.append('\t');
                            case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                            // Other escapes keep the escaped character, so \" gives a quote and \/
                            // gives a slash.
                            default -> b.append(e);
                        }
                    } else b.append(ch);
                }
                i++;
                return b.toString();
            }
            int st = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String lit = s.substring(st, i);
            return switch (lit) {
                case "true" -> Boolean.TRUE;
                case "false" -> Boolean.FALSE;
                case "null" -> null;
                default -> lit;
            };
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }

    // ---- resources: Debian's aapt (framework-res.apk is API 29) ----
    static class Aapt {
        static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

        static void run(Path root, Path out, String aarList) throws Exception {
            Path filtered = out.resolve("res");
            List<String> resDirs = new ArrayList<>();
            Set<String> packages = new TreeSet<>();
            Path appRes = root.resolve("src/main/res");
            if (Files.isDirectory(appRes)) resDirs.add(appRes.toString());
            // These are the first framework attribute names to strip from library resources. run()
            // adds more names found in aapt's errors.
            Set<String> unknown = new TreeSet<>(List.of("lStar", "windowSplashScreenBackground", "windowSplashScreenAnimatedIcon",
                    "windowSplashScreenAnimationDuration", "windowSplashScreenIconBackgroundColor", "windowSplashScreenBrandingImage",
                    "windowOptOutEdgeToEdgeEnforcement", "windowSplashScreenBehavior"));
            List<Path[]> libRes = new ArrayList<>();
            for (String line : aarList.split("\n")) {
                if (line.isEmpty()) continue;
                String[] p = line.split("\t");
                Path res = Paths.get(p[0]).resolve("res");
                // Extra packages are libraries with a manifest package and a non-empty R.txt,
                // other than the app's own. aapt writes an R class for each of them.
                if (!p[1].isEmpty() && !p[1].equals("pro.renvelio.android") && Boolean.parseBoolean(p[2])) packages.add(p[1]);
                // Each library's filtered copy goes to out/res/<aar directory name>.
                if (Files.isDirectory(res)) libRes.add(new Path[] {res, filtered.resolve(Paths.get(p[0]).getFileName())});
            }
            Path gen = root.resolve("target/generated-sources/r");
            Path ap = root.resolve("target/android/resources.ap_");
            Files.createDirectories(ap.getParent());
            // Each round filters the library resources with the current unknown set and runs aapt.
            // A failure whose log names new unknown attributes starts another round. Round 0 can
            // grow to at most ten runs.
            for (int round = 0; ; round++) {
                List<String> dirs = new ArrayList<>(resDirs);
                for (Path[] lr : libRes) {
                    // filter() redoes a library only if the unknown set changed since its last
                    // filtering.
                    filter(lr[0], lr[1], unknown);
                    dirs.add(lr[1].toString());
                }
                // The R sources are regenerated from scratch, so stale classes never remain.
                deleteTree(gen);
                Files.createDirectories(gen);
                // --auto-add-overlay lets resources that appear only in later -S directories be
                // added rather than rejected.
                List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                        "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
                for (String d : dirs) { cmd.add("-S"); cmd.add(d); }
                Path assets = root.resolve("src/main/assets");
                if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
                cmd.addAll(List.of("-J", gen.toString(), "-F", ap.toString()));
                if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
                Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                String log = new String(pr.getInputStream().readAllBytes());
                if (pr.waitFor() == 0) return;
                // Both capture groups take an attribute name from error lines about the android
                // package. Whichever group matched supplies the name.
                Matcher m = Pattern.compile("(?:attribute '|attr 'android:|android:)([A-Za-z]+)'? (?:in package 'android'|not found)|resource identifier found for attribute '([A-Za-z]+)' in package 'android'").matcher(log);
                int before = unknown.size();
                while (m.find()) unknown.add(m.group(1) != null ? m.group(1) : m.group(2));
                // Failing stops the loop when the log names nothing new, because another run would
                // fail the same way.
                if (unknown.size() == before || round > 8) throw new IOException("aapt failed:\n" + log);
                System.out.println("aapt: dropping android attributes " + unknown);
            }
        }

        static void filter(Path from, Path to, Set<String> unknown) throws IOException {
            // Because unknown is a TreeSet, the joined key is stable for the same set, and that
            // makes the marker comparison work.
            String key = String.join(",", unknown);
            Path mark = to.resolveSibling(to.getFileName() + ".filtered");
            if (Files.exists(mark) && Files.readString(mark).equals(key)) return;
            deleteTree(to);
            Pattern vq = Pattern.compile("-v(\\d+)(-|$)");
            String alt = String.join("|", unknown);
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(from)) {
                for (Path dir : ds) {
                    Matcher m = vq.matcher(dir.getFileName().toString());
                    // Directories qualified above API 29 are dropped, so values-v31 is skipped and
                    // values-v21 kept, to match the API 29 framework.
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                    Path td = to.resolve(dir.getFileName().toString());
                    Files.createDirectories(td);
                    try (DirectoryStream<Path> fs = Files.newDirectoryStream(dir)) {
                        for (Path f : fs) {
                            // Non-XML files such as images are copied unchanged.
                            if (!f.toString().endsWith(".xml")) { Files.copy(f, td.resolve(f.getFileName())); continue; }
                            String x = Files.readString(f);
                            // The replacements remove styles, attribute declarations and XML
                            // attributes that use the unknown names. They also rewrite <id> tags
                            // as id items, and drop macro and staging-public-group blocks.
                            x = x.replaceAll("(?s)<item name=\"android:(" + alt + ")\"[^>]*>.*?</item>", "")
                                    .replaceAll("<item name=\"android:(" + alt + ")\"[^>]*/>", "")
                                    .replaceAll("<attr name=\"android:(" + alt + ")\"\\s*/>", "")
                                    .replaceAll("\\sandroid:(" + alt + ")=\"[^\"]*\"", "")
                                    .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                    .replaceAll("(?s)<macro [^>]*>.*?</macro>", "")
                                    .replaceAll("(?s)<staging-public-group[^>]*>.*?</staging-public-group>", "");
                            Files.writeString(td.resolve(f.getFileName()), x);
                        }
                    }
                }
            }
            // The marker is written last, so a filtering that did not finish is redone.
            Files.writeString(mark, key);
        }

        static void deleteTree(Path p) throws IOException {
            if (!Files.exists(p)) return;
            try (var w = Files.walk(p)) {
                // Reverse order visits children before their parent directories, so every
                // directory is empty by the time it is deleted.
                for (Path q : w.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
            }
        }
    }
}
