#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aars.

Their classes go to target/classes (androidx.test:monitor's to target/test-classes); their res,
mended on copies for Debian's aapt1, is linked with the app's own res into target/res.apk and the
R classes in target/generated-sources/r; Robolectric finds both through test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
MAIN = os.path.join(ROOT, "src", "main")
APP = "com.sytatix.translation.voice.language.chat.interpreter"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# packages whose R is a first-commit class with pinned ids (res/values/public.xml)
OWN_R = {"com.quadevex.mainadsmodule", "com.tortator.dictionary"}
# packages whose R the first commit imports though no library defines it
EXTRA_R = ["com.quadevex.libs.ads"]
# protobuf-lite bases of ML Kit's bundled text common: the shrinker left their interface methods
# flagged synthetic (or bridge), which javac ignores, so the app's message copies (app/proto) could
# not subclass them; the flags are cleared on the unpacked copies (the JVM does not read them)
UNSYNTHETIC = {"com/google/android/gms/internal/mlkit_vision_text_bundled_common/" + c + ".class"
               for c in ("zbuf", "zbtz")}


def mend_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text, macros


def mend_res(res):
    macros = {}
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, folder))
    for folder in sorted(os.listdir(res)):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text, found = mend_values(text)
                macros.update(found)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    if macros:
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if name.endswith(".xml"):
                    with open(path, encoding="utf-8") as f:
                        text = f.read()
                    for key, value in macros.items():
                        text = text.replace("@macro/" + key, value)
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(text)


def unsynthetic(path):
    """Clears ACC_SYNTHETIC and ACC_BRIDGE on the methods of one class file."""
    with open(path, "rb") as f:
        b = bytearray(f.read())
    u2 = lambda i: struct.unpack(">H", b[i:i + 2])[0]
    i, k, n = 10, 1, u2(8)
    while k < n:  # constant pool
        tag = b[i]
        if tag == 1:
            i += 3 + u2(i + 1)
        else:
            i += {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5,
                  18: 5, 19: 3, 20: 3}[tag]
        k += 2 if tag in (5, 6) else 1
    i += 8 + 2 * u2(i + 6)  # access, this, super, interfaces
    for patch in (False, True):  # fields, then methods
        count, i = u2(i), i + 2
        for _ in range(count):
            if patch:
                b[i:i + 2] = struct.pack(">H", u2(i) & ~0x1040)
            attrs, i = u2(i + 6), i + 8
            for _ in range(attrs):
                i += 6 + struct.unpack(">I", b[i + 2:i + 6])[0]
    with open(path, "wb") as f:
        f.write(b)


def main():
    aar_dir = os.path.join(T, "aar")
    shutil.rmtree(aar_dir, ignore_errors=True)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    for d in (gen, os.path.join(T, "classes"), os.path.join(T, "empty-sourcepath"),
              os.path.join(T, "test-classes", "com", "android", "tools")):
        os.makedirs(d, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(os.path.join(T, "aars"))):
        name = aar[:-4]
        out = os.path.join(aar_dir, name)
        zipfile.ZipFile(os.path.join(T, "aars", aar)).extractall(out)
        jar = os.path.join(out, "classes.jar")
        if os.path.exists(jar):
            dest = os.path.join(T, "test-classes" if name.startswith("monitor-") else "classes")
            with zipfile.ZipFile(jar) as z:
                # a class that stubs/java stands in for is taken from there, not from the jar
                z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/") and not
                                    os.path.exists(os.path.join(ROOT, "stubs", "java", re.sub(r"(\$.*)?\.class$", ".java", n)))])
            for c in UNSYNTHETIC:
                if os.path.exists(os.path.join(dest, c)):
                    unsynthetic(os.path.join(dest, c))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            mend_res(res)
            res_dirs += ["-S", res]
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
        if pkg not in OWN_R and pkg != APP and not name.startswith("monitor-"):
            packages.append(pkg)
    packages += EXTRA_R
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(MAIN, "AndroidManifest.xml"), "-S", os.path.join(MAIN, "res")] + res_dirs
    if os.path.isdir(os.path.join(MAIN, "assets")):
        cmd += ["-A", os.path.join(MAIN, "assets")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "res.apk"),
            "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    with open(os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(MAIN, "AndroidManifest.xml"))
        f.write("android_merged_resources=%s\n" % os.path.join(MAIN, "res"))
        f.write("android_merged_assets=%s\n" % os.path.join(MAIN, "assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "res.apk"))
        f.write("android_custom_package=%s\n" % APP)


if __name__ == "__main__":
    sys.exit(main())
