#!/usr/bin/env python3
"""Prep step, run before Maven (see README.md).

1. Installs the Debian packages the build needs (aapt, android-framework-res) when they are missing.
2. Resolves the Android library graph named in tools/libraries.txt (highest version wins, as Gradle
   does; a line pins a version), downloads every POM, JAR and AAR from Maven Central into the local
   Maven repository, and writes each artifact's classes (an AAR's classes.jar and libs/*.jar) as a
   plain jar into the local Maven repository under the group id prefixed with "local." (written
   again on every run, each file replaced whole, so Maven never keeps a stale copy and a build
   running beside it never reads half a file). The pom-type artifacts local:android-libs:1 and
   local:android-test-libs:1 list them all; pom.xml depends on them.
3. Runs aapt over src/main/AndroidManifest.xml, src/main/res and every AAR's res (rewritten where
   aapt v1 can't read them) to make R.java for the app and for each library package, and the
   resource APK that Robolectric reads through com/android/tools/test_config.properties.
4. Links src/main/java, minus the files listed in tools/excluded.txt, into target/staged-src, which
   is the source root that Maven compiles.
"""
import fnmatch, hashlib, io, os, re, shutil, subprocess, sys, urllib.request, zipfile
import xml.etree.ElementTree as ET

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, "target")
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
CENTRAL = "https://repo1.maven.org/maven2"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = ("org.jetbrains.kotlin",)  # the pom names the Kotlin stdlib itself


def log(*a):
    print("[prep]", *a, flush=True)


def ensure_debian_packages():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK_RES):
        return
    log("installing aapt and android-framework-res")
    sudo = [] if os.geteuid() == 0 else ["sudo"]
    env = dict(os.environ, DEBIAN_FRONTEND="noninteractive")
    if subprocess.run(sudo + ["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], env=env).returncode:
        subprocess.run(sudo + ["apt-get", "update", "-q"], env=env, check=True)
        subprocess.run(sudo + ["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], env=env, check=True)


# ---------------------------------------------------------------------------------------------
# Maven repository access

def repo_path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext):
    """Returns the local path of the file, downloading it once; None when Central has none."""
    path = repo_path(g, a, v, ext)
    if os.path.exists(path):
        return path
    missing = path + ".missing"
    if os.path.exists(missing):
        return None
    url = f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    for attempt in range(3):
        try:
            with urllib.request.urlopen(url, timeout=60) as r:
                data = r.read()
            with open(path + ".part", "wb") as f:
                f.write(data)
            os.replace(path + ".part", path)
            return path
        except urllib.error.HTTPError as e:
            if e.code == 404:
                open(missing, "w").close()
                return None
            err = e
        except Exception as e:  # network hiccup: try again
            err = e
    raise SystemExit(f"cannot fetch {url}: {err}")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((1, int(p), ""))
        else:
            # pre-releases (alpha, beta, rc) sort below the release
            key.append((0, 0, p))
    return key


def clean_version(v):
    v = v.strip()
    if v and v[0] in "[(":
        lo = v[1:].split(",")[0].rstrip("])").strip()
        return lo or v.strip("[]()").split(",")[-1].strip()
    return v


class Pom:
    cache = {}

    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        path = fetch(g, a, v, "pom")
        if not path:
            raise SystemExit(f"no pom for {g}:{a}:{v}")
        root = ET.parse(path).getroot()
        self.root = root
        self.packaging = self.text(root, "packaging") or "jar"
        parent = root.find(NS + "parent")
        self.parent = None
        self.props = {}
        self.managed = {}
        if parent is not None:
            self.parent = Pom.get(self.text(parent, "groupId"), self.text(parent, "artifactId"),
                                  self.text(parent, "version"))
            self.props.update(self.parent.props)
            self.managed.update(self.parent.managed)
        self.props.update({"project.version": v, "project.groupId": g, "project.artifactId": a,
                           "pom.version": v, "version": v, "project.parent.version": self.parent.v if self.parent else v})
        props = root.find(NS + "properties")
        if props is not None:
            for p in props:
                self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if dm is not None:
            for d in dm.findall(NS + "dependency"):
                dg, da, dv = self.sub(self.text(d, "groupId")), self.sub(self.text(d, "artifactId")), self.sub(self.text(d, "version"))
                if self.text(d, "scope") == "import" and self.text(d, "type") == "pom":
                    self.managed.update(Pom.get(dg, da, clean_version(dv)).managed)
                elif dv:
                    self.managed[(dg, da)] = clean_version(dv)

    @staticmethod
    def get(g, a, v):
        key = (g, a, v)
        if key not in Pom.cache:
            Pom.cache[key] = Pom(g, a, v)
        return Pom.cache[key]

    @staticmethod
    def text(el, tag):
        t = el.find(NS + tag)
        return t.text.strip() if t is not None and t.text else None

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    def dependencies(self):
        out = []
        deps = self.root.find(NS + "dependencies")
        pom = self
        while deps is None and pom.parent is not None:  # dependencies inherited from a parent
            pom = pom.parent
            deps = pom.root.find(NS + "dependencies")
        if deps is None:
            return out
        for d in deps.findall(NS + "dependency"):
            scope = self.text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or self.text(d, "optional") == "true":
                continue
            g, a = self.sub(self.text(d, "groupId")), self.sub(self.text(d, "artifactId"))
            v = self.sub(self.text(d, "version")) or self.managed.get((g, a))
            if not v:
                continue
            out.append((g, a, clean_version(v)))
        return out


def resolve(roots, pins):
    """Highest version wins; pins win over everything."""
    selected = {}
    for g, a, v in roots:
        selected[(g, a)] = pins.get((g, a), v)
    while True:
        changed = False
        seen = set()
        stack = [ga for ga in selected if any(ga == (g, a) for g, a, _ in roots)]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            for g, a, v in Pom.get(ga[0], ga[1], selected[ga]).dependencies():
                if g in SKIP_GROUPS:
                    continue
                want = pins.get((g, a), v)
                cur = selected.get((g, a))
                if cur is None or ((g, a) not in pins and vkey(want) > vkey(cur)):
                    selected[(g, a)] = want
                    changed = True
                stack.append((g, a))
        if not changed:
            return {ga: v for ga, v in selected.items() if ga in seen}


# ---------------------------------------------------------------------------------------------
# Local file repository with plain jars

def replace_file(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, "rb").read() == data:
        return  # unchanged: leave the file alone for builds running beside this one
    tmp = f"{path}.{os.getpid()}.tmp"
    with open(tmp, "wb") as f:
        f.write(data)
    os.replace(tmp, path)


def write_local_artifact(repo, g, a, v, jar_bytes):
    d = os.path.join(repo, "local", *g.split("."), a, v)
    replace_file(os.path.join(d, f"{a}-{v}.jar"), jar_bytes)
    replace_file(os.path.join(d, f"{a}-{v}.pom"), (
        f"<project><modelVersion>4.0.0</modelVersion><groupId>local.{g}</groupId>"
        f"<artifactId>{a}</artifactId><version>{v}</version></project>\n").encode())
    return ("local." + g, a, v)


def rewrite_res_for_aapt(src, dst):
    """aapt v1 rejects <id name=/> tags, <macro> and <font> values, format= on android: attrs
    and repeated attrs in styleables, and attrs newer than API 29: rewrite copies of the files."""
    newer = {"android:lStar", "android:fontVariationSettings", "android:ttcIndex"}
    # Library code reads these styleable indexes (R.styleable.ColorStateListItem_android_lStar,
    # ...): in styleables they become app attrs of the same field name, which never match.
    kept = {"lStar": "float", "fontVariationSettings": "string", "ttcIndex": "integer"}
    macros = {}
    for base, _, files in os.walk(src):
        for name in files:
            if name.endswith(".xml") and os.path.basename(base).startswith("values"):
                text = open(os.path.join(base, name), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for base, dirs, files in os.walk(src):
        rel = os.path.relpath(base, src)
        m = re.search(r"-v(\d+)(?:$|-)", os.path.basename(base))
        if m and int(m.group(1)) > 29:  # aapt v1 knows API levels up to 29
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for name in files:
            s = os.path.join(base, name)
            t = os.path.join(dst, rel, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            if not rel.startswith("values"):  # aapt v1 wants ids used before their view as @+id
                text = text.replace('="@id/', '="@+id/')
            text = re.sub(r'(<declare-styleable[^>]*>.*?</declare-styleable>)', lambda m: re.sub(
                r'<attr\s+name="android:(%s)"\s*/>' % "|".join(kept),
                lambda a: '<attr name="android_%s" format="%s"/>' % (a.group(1), kept[a.group(1)]), m.group(1)), text, flags=re.S)
            for attr in newer:
                text = re.sub(r'\s*<attr\s+name="%s"\s*/>' % attr, "", text)
                text = re.sub(r'\s*<item\s+name="%s">[^<]*</item>' % attr, "", text)
                text = re.sub(r'\s%s="[^"]*"' % attr, "", text)

            def styleable(m):
                seen, out = set(), []
                for attr in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), re.S):
                    a = attr.group(0)
                    nm = re.search(r'name="([^"]+)"', a).group(1)
                    if nm in seen:
                        continue
                    seen.add(nm)
                    if nm.startswith("android:"):
                        a = re.sub(r'\sformat="[^"]*"', "", a)
                    out.append(a)
                return m.group(1) + "\n".join(out) + m.group(3)
            text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
            open(t, "w", encoding="utf-8").write(text)


def main():
    ensure_debian_packages()
    roots, test_roots, pins = [], [], {}
    current = roots
    for line in open(os.path.join(TOP, "tools", "libraries.txt")):
        line = line.split("#")[0].strip()
        if line == "[test]":  # what follows is on the test class path only
            current = test_roots
            continue
        if not line:
            continue
        pin = line.startswith("pin ")
        g, a, v = line[4:].strip().split(":") if pin else line.split(":")
        if pin:
            pins[(g, a)] = v
        else:
            current.append((g, a, v))
    selected = resolve(roots, pins)
    tests = resolve(roots + test_roots, {**pins, **selected})
    tests = {ga: v for ga, v in tests.items() if ga not in selected}
    log(f"{len(selected)} library artifacts, {len(tests)} more for tests")

    repo = M2
    aar_dir = os.path.join(TARGET, "aars")
    shutil.rmtree(aar_dir, ignore_errors=True)
    shutil.rmtree(aar_dir + "-assets", ignore_errors=True)
    aar_res = []
    # The merged assets: the libraries' assets/ (ThreeTenABP's time-zone data...) under the app's.
    merged_assets = os.path.join(TARGET, "merged-assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for name, chosen in (("android-libs", selected), ("android-test-libs", tests)):
        deps = []
        for (g, a), v in sorted(chosen.items()):
            pom = Pom.get(g, a, v)
            if pom.packaging == "pom":
                continue
            aar = fetch(g, a, v, "aar") if pom.packaging == "aar" else None
            if aar is None:
                jar = fetch(g, a, v, "jar")
                if jar is None:
                    aar = fetch(g, a, v, "aar")
                    if aar is None:
                        continue
                else:
                    deps.append(write_local_artifact(repo, g, a, v, open(jar, "rb").read()))
                    continue
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                if "classes.jar" in names:
                    deps.append(write_local_artifact(repo, g, a, v, z.read("classes.jar")))
                for n in names:
                    if n.startswith("libs/") and n.endswith(".jar"):
                        lib = os.path.basename(n)[:-4]
                        deps.append(write_local_artifact(repo, g, f"{a}-{lib}", v, z.read(n)))
                if name == "android-libs":
                    z.extractall(aar_dir + "-assets", [n for n in names if n.startswith("assets/") and not n.endswith("/")])
                if name == "android-libs" and any(n.startswith("res/") and not n.endswith("/") for n in names):
                    out = os.path.join(aar_dir, f"{g}-{a}")
                    z.extractall(out, [n for n in names if n.startswith("res/") or n == "AndroidManifest.xml"])
                    pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
                    fixed = os.path.join(out, "res-aapt")
                    rewrite_res_for_aapt(os.path.join(out, "res"), fixed)
                    aar_res.append((fixed, pkg))
        pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId>"
               f"<artifactId>{name}</artifactId><version>1</version><packaging>pom</packaging>"
               "<dependencies>\n")
        for g, a, v in deps:
            pom += f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>\n"
        replace_file(os.path.join(repo, "local", name, "1", f"{name}-1.pom"), (pom + "</dependencies></project>\n").encode())
        log(f"{name}: {len(deps)} jars")

    # R classes and the resource APK
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    packages = sorted({p for _, p in aar_res})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(TOP, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK_RES,
           "-J", gen, "-F", apk, "-S", os.path.join(TOP, "src", "main", "res")]
    for res, _ in aar_res:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(aar_dir + "-assets", "assets")):
        shutil.copytree(os.path.join(aar_dir + "-assets", "assets"), merged_assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(TOP, "src", "main", "assets")):
        shutil.copytree(os.path.join(TOP, "src", "main", "assets"), merged_assets, dirs_exist_ok=True)
    assets = merged_assets
    cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("aapt failed")
    test_res = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(test_res, exist_ok=True)
    with open(os.path.join(test_res, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=app.telritro.com.telritro\n")

    # staged sources
    staged = os.path.join(TARGET, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    patterns = [l.split("#")[0].strip() for l in open(os.path.join(TOP, "tools", "excluded.txt"))]
    patterns = [p for p in patterns if p]
    src = os.path.join(TOP, "src", "main", "java")
    count = 0
    for base, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(base, name), src)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):  # "*" also crosses folders
                continue
            t = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            os.symlink(os.path.join(base, name), t)
            count += 1
    log(f"{count} source files staged, {len(packages)} resource packages")


if __name__ == "__main__":
    main()
