#!/usr/bin/env python3
"""Keep build/excluded.txt (first-commit files not in the build) at a list that compiles.

  python3 build/prune.py          start from the current list, add every file that fails
  python3 build/prune.py --all    put every file back first (start from an empty list), then prune
                                  (run this after merging other branches: the list shrinks to what
                                  still fails)
  python3 build/prune.py --check  compile once with the current list, report, change nothing

Loop: kotlinc (all .kt of src/main/java + stubs, with the .java files as sources) until it is clean,
excluding each .kt file it reports; then javac (-Xmaxerrs large) over the .java files against
kotlinc's output; files with errors go on the list; repeat until both pass. It calls the
compilers directly (no Maven run per round), heap capped, under `flock /work/build.lock` when
that file's folder exists. Files under stubs/ are never excluded (errors there stop the loop).
Needs target/ prepared once: mvn -q generate-sources (or any build) first.
"""
import os, re, subprocess, sys, shutil, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
EXCL = os.path.join(ROOT, 'build', 'excluded.txt')
W = os.path.join(T, 'prune')
KV = '2.2.21'
HEAP = os.environ.get('PRUNE_HEAP', '5g')

def log(*a):
    print(time.strftime('%H:%M:%S'), *a, flush=True)

def read_excl():
    if not os.path.exists(EXCL):
        return set()
    return {l.strip() for l in open(EXCL) if l.strip() and not l.startswith('#')}

def write_excl(s):
    with open(EXCL, 'w') as f:
        for p in sorted(s):
            f.write(p + '\n')

def all_files():
    out = []
    for dp, dns, fns in os.walk(SRC):
        for fn in fns:
            if fn.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(dp, fn), SRC))
    return sorted(out)

def kotlinc_cp():
    f = os.path.join(T, 'kotlinc.classpath')
    if os.path.exists(f):
        return open(f).read().strip()
    d = os.path.join(T, 'kotlinc-resolve')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KV}</version></dependency></dependencies>
</project>''')
    subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath',
                    '-Dmdep.outputFile=' + f], cwd=d, check=True)
    return open(f).read().strip()

def lib_cp():
    jars = open(os.path.join(T, 'jars.classpath')).read().strip()
    parts = [os.path.join(T, 'libclasses')]
    if os.path.isdir(os.path.join(T, 'rclasses')):
        parts.append(os.path.join(T, 'rclasses'))
    return ':'.join(parts) + ':' + jars

def stage(excl):
    """hard-link the included files into target/prune/src"""
    d = os.path.join(W, 'src')
    shutil.rmtree(d, ignore_errors=True)
    for rel in all_files():
        if rel in excl:
            continue
        p = os.path.join(d, rel)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        os.link(os.path.join(SRC, rel), p)
    return d

def files_in(d, ext):
    out = []
    for dp, dns, fns in os.walk(d):
        out += [os.path.join(dp, f) for f in fns if f.endswith(ext)]
    return sorted(out)

ERR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+)(?::(\d+))?[: ]\s*(?:error:)?', re.M)

def attribute(out, src):
    """map error lines to paths relative to src/main/java (or stubs/...)"""
    bad = {}
    for line in out.splitlines():
        if not (line.startswith('e: ') or ': error:' in line or ' error: ' in line):
            continue
        m = ERR.match(line)
        if not m:
            continue
        p = os.path.realpath(os.path.join(ROOT, m.group(1)))
        for base, prefix in ((os.path.realpath(src), ''), (os.path.realpath(STUBS), 'stubs/'),
                             (os.path.realpath(SRC), '')):
            if p.startswith(base + os.sep):
                rel = prefix + os.path.relpath(p, base)
                bad.setdefault(rel, line)
                break
    return bad

def run_kotlinc(src, cp, out):
    shutil.rmtree(out, ignore_errors=True)
    kts = files_in(src, '.kt') + files_in(STUBS, '.kt')
    plug = os.path.join(T, 'kotlin-plugins')
    args = ['-d', out, '-cp', cp, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
            '-Xsuppress-version-warnings', '-Xjava-source-roots=' + src,
            '-Xnullability-annotations=@android.annotation:warn',
            '-Xplugin=' + os.path.join(plug, 'kotlin-compose-compiler-plugin-embeddable.jar'),
            '-Xplugin=' + os.path.join(plug, 'kotlin-serialization-compiler-plugin-embeddable.jar'),
            '-Xplugin=' + os.path.join(plug, 'kotlin-parcelize-compiler.jar')]
    if os.path.isdir(STUBS):
        args.append('-Xjava-source-roots=' + STUBS)
    argf = os.path.join(W, 'kotlinc.args')
    with open(argf, 'w') as f:
        for a in args + kts:
            f.write('"%s"\n' % a.replace('\\', '\\\\').replace('"', '\\"'))
    cmd = ['java', '-Xmx' + HEAP, '-Xss8m', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf]
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT)
    return r.returncode, r.stdout + r.stderr, len(kts)

def run_javac(src, cp, ktout, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    javas = files_in(src, '.java') + files_in(STUBS, '.java')
    argf = os.path.join(W, 'javac.args')
    with open(argf, 'w') as f:
        for a in ['-d', out, '-cp', ktout + ':' + cp, '--release', '17', '-encoding', 'UTF-8', '-proc:none',
                  '-nowarn', '-Xlint:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                  '-implicit:none'] + javas:
            f.write('"%s"\n' % a.replace('\\', '\\\\').replace('"', '\\"'))
    r = subprocess.run(['javac', '-J-Xmx' + HEAP, '@' + argf], capture_output=True, text=True, cwd=ROOT)
    return r.returncode, r.stdout + r.stderr, len(javas)

def loop(excl, check=False):
    os.makedirs(W, exist_ok=True)
    cp = lib_cp()
    ktout, jout = os.path.join(W, 'kt-out'), os.path.join(W, 'java-out')
    rnd = 0
    while True:
        rnd += 1
        src = stage(excl)
        rc, out, n = run_kotlinc(src, cp, ktout)
        bad = attribute(out, src)
        log(f'round {rnd}: kotlinc on {n} .kt files: rc={rc}, {len(bad)} files with errors')
        open(os.path.join(W, 'kotlinc.log'), 'w').write(out)
        if rc != 0 and not bad:
            sys.exit('kotlinc failed without a file to blame; see target/prune/kotlinc.log')
        if check and bad:
            for k, v in sorted(bad.items()):
                print(v)
            return excl
        if bad:
            stub = [b for b in bad if b.startswith('stubs/')]
            if stub:
                sys.exit('errors in stubs/: ' + ' '.join(stub) + ' (see target/prune/kotlinc.log)')
            excl |= set(bad)
            write_excl(excl)
            continue
        rc, out, n = run_javac(src, cp, ktout, jout)
        bad = attribute(out, src)
        open(os.path.join(W, 'javac.log'), 'w').write(out)
        log(f'round {rnd}: javac on {n} .java files: rc={rc}, {len(bad)} files with errors')
        if rc != 0 and not bad:
            sys.exit('javac failed without a file to blame; see target/prune/javac.log')
        if check and bad:
            for k, v in sorted(bad.items()):
                print(v)
            return excl
        if not bad:
            return excl
        stub = [b for b in bad if b.startswith('stubs/')]
        if stub:
            sys.exit('errors in stubs/: ' + ' '.join(stub) + ' (see target/prune/javac.log)')
        excl |= set(bad)
        write_excl(excl)

def publish():
    """target/cp/: a stable class path for compiling single files (build/compile1.sh):
    classes/ = AAR classes + R classes + the app classes of the last clean round"""
    new, cur, old = os.path.join(T, 'cp.new'), os.path.join(T, 'cp'), os.path.join(T, 'cp.old')
    shutil.rmtree(new, ignore_errors=True)
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    from prepare import link_tree
    for d in ('libclasses', 'rclasses', 'prune/kt-out', 'prune/java-out'):
        link_tree(os.path.join(T, d), os.path.join(new, 'classes'))
    jars = open(os.path.join(T, 'jars.classpath')).read().strip()
    open(os.path.join(new, 'classpath.txt'), 'w').write(os.path.join(cur, 'classes') + ':' + jars + '\n')
    shutil.rmtree(old, ignore_errors=True)
    if os.path.exists(cur):
        os.rename(cur, old)
    os.rename(new, cur)
    shutil.rmtree(old, ignore_errors=True)

def main():
    if not os.path.exists(os.path.join(T, 'jars.classpath')) or not os.path.isdir(os.path.join(T, 'libclasses')):
        sys.exit('run `mvn -q generate-sources` first (prepares target/)')
    excl = set() if '--all' in sys.argv else read_excl()
    known = set(all_files())
    excl &= known
    before = len(excl)
    excl = loop(excl, check='--check' in sys.argv)
    if '--check' not in sys.argv:
        write_excl(excl)
        publish()
    log(f'{len(known) - len(excl)} files in the build, {len(excl)} on build/excluded.txt (was {before})')

if __name__ == '__main__':
    if any(a in ('-h', '--help') for a in sys.argv[1:]):
        print(__doc__)
        sys.exit(0)
    unknown = [a for a in sys.argv[1:] if a not in ('--all', '--check')]
    if unknown:
        sys.exit('unknown option ' + ' '.join(unknown) + '\n' + __doc__)
    if os.environ.get('PRUNE_LOCKED') != '1' and os.path.isdir('/work') and shutil.which('flock'):
        os.environ['PRUNE_LOCKED'] = '1'
        os.execvp('flock', ['flock', '/work/build.lock', sys.executable] + sys.argv)
    main()
