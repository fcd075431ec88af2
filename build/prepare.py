#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) before the compilers:
1. unpack every AAR that maven-dependency-plugin copied to target/aars/<scope>/:
   classes.jar and libs/*.jar into target/libclasses (test scope: target/test-libclasses),
   then hard-link those trees into target/classes and target/test-classes;
2. build/resources.py: aapt over src/main/res and the AARs' res, R classes (if aapt is there);
3. write com/android/tools/test_config.properties for Robolectric on the test class path.
It is also used by build/prune.py (python3 build/prepare.py --libs-only).
"""
import glob, os, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')

def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.upper() in ('META-INF/MANIFEST.MF',) or n.upper().endswith(('.SF', '.RSA', '.DSA')):
                continue
            if n.startswith('META-INF/versions/'):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))

def unpack_aars():
    """Returns {scope: [unpacked aar dirs]}"""
    out = {}
    for scope in ('compile', 'provided', 'runtime', 'test'):
        d = os.path.join(T, 'aars', scope)
        if not os.path.isdir(d):
            continue
        for f in sorted(os.listdir(d)):
            if not f.endswith('.aar'):
                continue
            aar = os.path.join(d, f)
            ud = os.path.join(T, 'aar', f[:-4])
            stamp = os.path.join(ud, '.stamp')
            if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
                shutil.rmtree(ud, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(ud)
                open(stamp, 'w').close()
            out.setdefault('test' if scope == 'test' else 'main', []).append(ud)
    return out

def lib_classes(aars):
    for kind, dirs in aars.items():
        dest = os.path.join(T, 'libclasses' if kind == 'main' else 'test-libclasses')
        stamp = os.path.join(dest, '.stamp')
        key = '\n'.join(sorted(dirs))
        if os.path.exists(stamp) and open(stamp).read() == key:
            continue
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        # the old support library first: where it shares a class with androidx, androidx's copy wins
        for ud in sorted(dirs, key=lambda d: (not os.path.basename(d).startswith('com.android.support'), d)):
            jars = [os.path.join(ud, 'classes.jar')]
            libs = os.path.join(ud, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    extract_jar(j, dest)
        open(stamp, 'w').write(key)

def link_tree(src, dest):
    """hard-link every file of src into dest (keeps files already there)"""
    if not os.path.isdir(src):
        return
    for dp, dns, fns in os.walk(src):
        rel = os.path.relpath(dp, src)
        od = os.path.join(dest, rel)
        os.makedirs(od, exist_ok=True)
        for fn in fns:
            if fn == '.stamp':
                continue
            s, d = os.path.join(dp, fn), os.path.join(od, fn)
            if os.path.exists(d):
                if os.path.samefile(s, d):
                    continue
                os.remove(d)
            try:
                os.link(s, d)
            except OSError:
                shutil.copy2(s, d)

def main():
    aars = unpack_aars()
    lib_classes(aars)
    if '--libs-only' in sys.argv:
        return
    link_tree(os.path.join(T, 'libclasses'), os.path.join(T, 'classes'))
    link_tree(os.path.join(T, 'test-libclasses'), os.path.join(T, 'test-classes'))
    res = os.path.join(ROOT, 'build', 'resources.py')
    if os.path.exists(res):
        subprocess.run([sys.executable, res], check=True)
    link_tree(os.path.join(T, 'rclasses'), os.path.join(T, 'classes'))
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(T, 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=com.sylavel.theaustralian\n')
    # The project's package `fonts` puts a fonts/ folder in target/classes, which Robolectric's native
    # runtime would take for its system fonts: the runtime's own fonts/ go first on the test class path.
    m2 = os.path.expanduser('~/.m2/repository/org/robolectric/nativeruntime-dist-compat')
    for jar in sorted(glob.glob(os.path.join(m2, '*', '*.jar')))[-1:]:
        with zipfile.ZipFile(jar) as z:
            z.extractall(os.path.join(T, 'test-classes'), [n for n in z.namelist() if n.startswith('fonts/')])

if __name__ == '__main__':
    main()
