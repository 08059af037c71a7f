#!/usr/bin/env python3
"""Unpacks the AARs that Maven resolved (target/aar-*.txt): their classes go into target/classes (test-only
AARs into target/test-classes), their resources are linked with the app's by Debian's aapt into
target/resources.ap_, and R classes are written for the app and for each library package."""
import glob, os, re, shutil, subprocess, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_paths(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def unpack_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry == "META-INF/MANIFEST.MF" or entry.startswith("META-INF/versions") \
                    or entry.endswith("module-info.class"):
                continue
            dest = os.path.join(out, entry)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(z.read(entry))


def patch_res(res):
    """Rewrites the aapt2-only forms that aapt v1 rejects."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def main():
    runtime = read_paths("aar-runtime.txt")
    test_only = [p for p in read_paths("aar-test.txt") if p not in runtime]
    libs = []
    for aar in runtime + test_only:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aars", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                patch_res(os.path.join(out, "res"))
        classes = os.path.join(T, "classes" if aar in runtime else "test-classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar, classes)
        if aar in runtime:
            libs.append(out)

    res_dirs = ["src/main/res"] + [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    # aapt v1 wants each @id that a layout names before its @+id declared: declare every @+id once.
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "layout*", "*.xml")):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding="utf-8").read()))
    ids_dir = os.path.join(T, "ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")

    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", T,
           "-F", os.path.join(T, "resources.ap_"), "-S", "src/main/res"]
    for res in res_dirs[1:] + [os.path.dirname(ids_dir)]:
        cmd += ["-S", res]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    subprocess.run(cmd, check=True)

    # One R class per library package, with the values that the app's link gave its symbols.
    values = {}
    for line in open(os.path.join(T, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        values[(rtype, name)] = (kind, value)
    app_package = re.search(r'package="([^"]+)"', open("src/main/AndroidManifest.xml").read()).group(1)
    for lib in libs:
        symbols, manifest = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(symbols) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package == app_package:
            continue
        types = {}
        for line in open(symbols):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append(parts[2])
        if not types:
            continue
        body = []
        for rtype, names in sorted(types.items()):
            body.append(f"  public static final class {rtype} {{")
            for name in names:
                kind, value = values[(rtype, name)]
                body.append(f"    public static {kind} {name} = {value};")
            body.append("  }")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


if __name__ == "__main__":
    main()
