#!/usr/bin/env python3
"""Resources for the build (run by build/prepare.py):
1. every AAR's res/ (and src/main/res) rewritten for Debian's aapt v1 into target/res/<name>;
2. aapt package of them all (--auto-add-overlay, app res first) against the framework of
   android-all 14 (target/framework/android-all-14.jar; Debian's framework-res.apk if absent)
   -> target/resources.ap_ and target/R.txt, manifest copied to target/AndroidManifest.xml;
3. an R class for the app package, for every AAR package (its own R.txt names) and for every
   R package that src/main/java names, all with the app's ids; compiled into target/rclasses.
Skips the work when its inputs did not change.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PKG = 'com.sylavel.theaustralian'
FW_JAR = os.path.join(T, 'framework', 'android-all-14.jar')
FW_APK = '/usr/share/android-framework-res/framework-res.apk'
FW_API = 34
SELF_KEY = hashlib.sha1(open(os.path.abspath(__file__), 'rb').read()).hexdigest()

def framework():
    return FW_JAR if os.path.exists(FW_JAR) else FW_APK

# ---- android attrs known to the framework (field names of android.R$attr) ----
def class_fields(data):
    """field names of a class file"""
    pos = 10
    n = struct.unpack('>H', data[8:10])[0]
    utf8 = {}
    i = 1
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            utf8[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
            pos += 3 + ln
        elif tag in (3, 4):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (7, 8, 16, 19, 20):
            pos += 3
        elif tag in (9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag == 15:
            pos += 4
        else:
            raise ValueError('bad constant pool tag %d' % tag)
        i += 1
    pos += 6
    ni = struct.unpack('>H', data[pos:pos + 2])[0]
    pos += 2 + 2 * ni
    nf = struct.unpack('>H', data[pos:pos + 2])[0]
    pos += 2
    names = []
    for _ in range(nf):
        _acc, name_i, _desc, na = struct.unpack('>HHHH', data[pos:pos + 8])
        pos += 8
        names.append(utf8[name_i])
        for _ in range(na):
            ln = struct.unpack('>I', data[pos + 2:pos + 6])[0]
            pos += 6 + ln
    return names

def android_attrs():
    jar = FW_JAR if os.path.exists(FW_JAR) else None
    if not jar:
        return None
    with zipfile.ZipFile(jar) as z:
        return set(class_fields(z.read('android/R$attr.class')))

# ---- rewriting res for aapt v1 ----
VDIR = re.compile(r'-v(\d+)(?=$|-)')
ANDROID_ATTR = re.compile(r'\sandroid:([A-Za-z_]+)\s*=\s*"[^"]*"')

def rewrite_values(txt, attrs, macros, app=False):
    txt = re.sub(r'<macro\s+name="[^"]*"\s*>.*?</macro>', '', txt, flags=re.S)
    txt = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
    txt = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
    txt = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', txt)
    txt = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                 r'<item name="\1" type="fraction">\2</item>', txt)
    # format= on android: attrs
    txt = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                 lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), txt)
    txt = re.sub(r'<(overlayable|staging-public-group|staging-public-group-final)\b.*?</\1>', '', txt, flags=re.S)
    if not app:  # a library's public markers mean nothing in the app; the app's public.xml keeps its ids
        txt = re.sub(r'<public\b[^>]*/>', '', txt)
        txt = re.sub(r'<public-group\b.*?</public-group>', '', txt, flags=re.S)
    if attrs is not None:
        def drop_item(m):
            return '' if m.group(1) not in attrs else m.group(0)
        txt = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', drop_item, txt, flags=re.S)
        txt = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', drop_item, txt)
        txt = re.sub(r'<attr\s+name="android:(\w+)"\s*>.*?</attr>', drop_item, txt, flags=re.S)
    return txt

def rewrite_xml(txt, attrs, macros):
    txt = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
    if attrs is not None:
        txt = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in attrs else '', txt)
    # inline <aapt:attr> resources are not known to aapt v1: drop them
    txt = re.sub(r'<aapt:attr\b.*?</aapt:attr>', '', txt, flags=re.S)
    txt = re.sub(r'\sandroid:fontVariationSettings="[^"]*"', '', txt)
    # aapt v1 wants an id declared before an @id/ use in the same file
    txt = re.sub(r'"@id/', '"@+id/', txt)
    return txt

def collect_macros(res):
    macros = {}
    for dp, dns, fns in os.walk(res):
        for fn in fns:
            if fn.endswith('.xml') and os.path.basename(dp).startswith('values'):
                t = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        for k, v in list(macros.items()):
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros

def rewrite_res(src, dest, attrs, app=False):
    shutil.rmtree(dest, ignore_errors=True)
    macros = collect_macros(src)
    pct = set()
    for dp, dns, fns in os.walk(src):
        if os.path.basename(dp).startswith('values'):
            for fn in fns:
                if fn.endswith('.xml'):
                    t = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
                    pct.update(re.findall(r'<dimen\s+name="([^"]+)"\s*>\s*[-\d.]+%p?\s*</dimen>', t))
    pct_ref = re.compile(r'@dimen/(%s)\b' % '|'.join(map(re.escape, sorted(pct)))) if pct else None
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        m = VDIR.search(d)
        if m and int(m.group(1)) > FW_API:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for fn in os.listdir(sd):
            s, t = os.path.join(sd, fn), os.path.join(dest, d, fn)
            if fn.endswith('.xml'):
                txt = open(s, encoding='utf-8', errors='replace').read()
                txt = rewrite_values(txt, attrs, macros, app) if d.startswith('values') else rewrite_xml(txt, attrs, macros)
                if pct_ref:
                    txt = pct_ref.sub(r'@fraction/\1', txt)
                open(t, 'w', encoding='utf-8').write(txt)
            else:
                try:
                    os.link(s, t)
                except OSError:
                    shutil.copy2(s, t)

ATTR_EL = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
NAME_AT = re.compile(r'\bname="([^"]+)"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)

def is_def(m):
    return 'format=' in m.group(1) or bool(m.group(3) and re.search(r'<(enum|flag)\b', m.group(3)))

def attr_name(m):
    n = NAME_AT.search(m.group(1))
    return n.group(1) if n else ''

def dedupe_values(txt, defined):
    """aapt v1 refuses an attr defined twice (across libraries) or listed twice in a styleable:
    keep the first definition, later ones become plain references."""
    def styleable(sm):
        seen = set()
        def one(m):
            name = attr_name(m)
            if name in seen:
                return ''
            seen.add(name)
            if is_def(m) and not name.startswith('android:'):
                if name in defined:
                    return f'<attr name="{name}"/>'
                defined.add(name)
            return m.group(0)
        return sm.group(1) + ATTR_EL.sub(one, sm.group(2)) + sm.group(3)
    parts = []
    pos = 0
    for sm in STYLEABLE.finditer(txt):
        parts.append(('top', txt[pos:sm.start()]))
        parts.append(('sty', sm))
        pos = sm.end()
    parts.append(('top', txt[pos:]))
    out = []
    for kind, v in parts:
        if kind == 'sty':
            out.append(styleable(v))
        else:
            def top(m):
                name = attr_name(m)
                if True:  # a top-level attr always defines
                    if name in defined:
                        return ''
                    defined.add(name)
                return m.group(0)
            out.append(ATTR_EL.sub(top, v))
    return ''.join(out)

def dedupe_tree(src, dest, defined):
    shutil.rmtree(dest, ignore_errors=True)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for fn in sorted(os.listdir(sd)):
            s, t = os.path.join(sd, fn), os.path.join(dest, d, fn)
            if d.startswith('values') and fn.endswith('.xml'):
                open(t, 'w', encoding='utf-8').write(dedupe_values(open(s, encoding='utf-8').read(), defined))
            else:
                os.link(s, t)

def manifest_package(path):
    if not os.path.exists(path):
        return None
    m = re.search(r'\bpackage\s*=\s*"([^"]+)"', open(path, encoding='utf-8', errors='replace').read())
    return m.group(1) if m else None

def main_aars():
    d = os.path.join(T, 'aars')
    out = []
    for scope in ('compile', 'provided', 'runtime'):
        sd = os.path.join(d, scope)
        if os.path.isdir(sd):
            out += [os.path.join(T, 'aar', f[:-4]) for f in sorted(os.listdir(sd)) if f.endswith('.aar')]
    return out

def tree_key(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            st = os.stat(p)
            h.update(f'{p}:{st.st_mtime_ns}:{st.st_size}\n'.encode())
            continue
        for dp, dns, fns in os.walk(p):
            dns.sort()
            for fn in sorted(fns):
                st = os.stat(os.path.join(dp, fn))
                h.update(f'{dp}/{fn}:{st.st_mtime_ns}:{st.st_size}\n'.encode())
    return h.hexdigest()

# ---- R classes ----
def parse_rtxt(path):
    """[(javatype, type, name, value)]"""
    out = []
    for line in open(path):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4:
            out.append(tuple(p))
    return out

def named_r_packages():
    pk = set()
    src = os.path.join(ROOT, 'src', 'main', 'java')
    rx_imp = re.compile(r'^import\s+([\w.]+)\.R(?:\.\w+)*\s*;?\s*$', re.M)
    rx_q = re.compile(r'\b((?:[a-z_][\w]*\.)+)R\.(?:attr|id|layout|string|drawable|color|dimen|style|styleable|menu|raw|xml|font|anim|animator|array|bool|integer|plurals|mipmap|fraction|interpolator|transition|navigation)\b')
    for dp, dns, fns in os.walk(src):
        for fn in fns:
            if not fn.endswith(('.java', '.kt')):
                continue
            t = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
            if 'R' not in t:
                continue
            pk.update(rx_imp.findall(t))
            for m in rx_q.findall(t):
                p = m.rstrip('.')
                if p not in ('android', 'java', 'kotlin') and not p.startswith('android.'):
                    pk.add(p)
            if re.search(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr)\b', t):
                m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                if m:
                    pk.add(m.group(1))
    return pk

def write_r(pkg, entries, app_vals, app_arrays, out_dir):
    types = {}
    for jt, typ, name, val in entries:
        types.setdefault(typ, []).append((jt, name, val))
    lines = [f'package {pkg};', '', '/** Generated by build/resources.py from the app\'s R.txt. */',
             'public final class R {', '  private R() {}']
    for typ in sorted(types):
        lines.append(f'  public static final class {typ} {{')
        lines.append(f'    private {typ}() {{}}')
        seen = set()
        for jt, name, val in types[typ]:
            if name in seen:
                continue
            seen.add(name)
            if jt == 'int[]':
                v = app_arrays.get(name)
                if v is None:
                    v = val
                lines.append(f'    public static final int[] {name} = {v};')
            else:
                v = app_vals.get((typ, name), val if typ == 'styleable' else '0')
                lines.append(f'    public static final int {name} = {v};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')

def main():
    aapt = shutil.which('aapt')
    if not aapt:
        print('resources.py: no aapt (apt-get install -y aapt android-framework-res); resources skipped')
        return
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    aars = [a for a in main_aars() if os.path.isdir(a)]
    key = tree_key([manifest, app_res, os.path.join(ROOT, 'src', 'main', 'assets'), os.path.abspath(__file__),
                    os.path.join(ROOT, 'src', 'main', 'java')] + [os.path.join(a, '.stamp') for a in aars])
    stamp = os.path.join(T, 'resources.stamp')
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(T, 'rclasses')):
        return
    attrs = android_attrs()
    resdir = os.path.join(T, 'res-rw')
    os.makedirs(resdir, exist_ok=True)
    res_args = []
    if os.path.isdir(app_res):
        rewrite_res(app_res, os.path.join(resdir, '_app'), attrs, app=True)
        res_args += ['-S', os.path.join(resdir, '_app')]
    # androidx first, the old support library (28.0.0) after it: first definition of an attr wins
    aars.sort(key=lambda a: (bool(re.search(r'-28\.0\.0$|constraint-layout-1\.', os.path.basename(a))), os.path.basename(a)))
    for a in aars:
        r = os.path.join(a, 'res')
        if not os.path.isdir(r) or not os.listdir(r):
            continue
        dest = os.path.join(resdir, os.path.basename(a))
        st = os.path.join(dest, '.stamp')
        if not (os.path.exists(st) and open(st).read() == SELF_KEY):
            rewrite_res(r, dest, attrs)
            open(st, 'w').write(SELF_KEY)
        res_args += ['-S', dest]
    final = os.path.join(T, 'res')
    shutil.rmtree(final, ignore_errors=True)
    defined = set()
    for i in range(1, len(res_args), 2):
        d = os.path.join(final, os.path.basename(res_args[i]))
        dedupe_tree(res_args[i], d, defined)
        res_args[i] = d
    tm = os.path.join(T, 'AndroidManifest.xml')
    shutil.copy2(manifest, tm)
    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', tm,
           '-I', framework(), '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', gen,
           '-J', gen, '--min-sdk-version', '24', '--target-sdk-version', '34'] + res_args
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-5000:] + r.stderr[-15000:])
        sys.exit('aapt failed')
    rtxt = os.path.join(gen, 'R.txt')
    shutil.copy2(rtxt, os.path.join(T, 'R.txt'))
    app = parse_rtxt(rtxt)
    app_vals = {(typ, name): val for jt, typ, name, val in app if jt == 'int'}
    app_arrays = {name: val for jt, typ, name, val in app if jt == 'int[]'}
    rsrc = os.path.join(T, 'rsrc')
    shutil.rmtree(rsrc, ignore_errors=True)
    full = named_r_packages() | {APP_PKG}
    done = set()
    for p in sorted(full):
        write_r(p, app, app_vals, app_arrays, rsrc)
        done.add(p)
    for a in aars:
        pkg = manifest_package(os.path.join(a, 'AndroidManifest.xml'))
        rt = os.path.join(a, 'R.txt')
        if not pkg or pkg in done:
            continue
        ents = parse_rtxt(rt) if os.path.exists(rt) else []
        write_r(pkg, ents, app_vals, app_arrays, rsrc)
        done.add(pkg)
    rcls = os.path.join(T, 'rclasses')
    shutil.rmtree(rcls, ignore_errors=True)
    os.makedirs(rcls)
    files = []
    for dp, dns, fns in os.walk(rsrc):
        files += [os.path.join(dp, f) for f in fns]
    argf = os.path.join(T, 'rsrc.args')
    open(argf, 'w').write('\n'.join(files) + '\n')
    subprocess.run(['javac', '-J-Xmx5g', '--release', '17', '-nowarn', '-d', rcls, '@' + argf], check=True)
    open(stamp, 'w').write(key)
    print(f'resources.py: {len(res_args) // 2} res folders linked, {len(done)} R classes ({len(full)} with all ids)')

if __name__ == '__main__':
    main()
