#!/usr/bin/env python3
"""Expand build/deps.txt into a flat, version-aligned dependency list.

Maven's own resolution fails on Gradle-published POMs (AARs named without type), so
pom.xml lists every artifact of the closure by itself (explicit type, no transitives).
This script computes that closure with `mvn dependency:tree` (which fetches POMs only),
applies the group pins, reads each artifact's packaging from its POM and rewrites the
block between the DEPS-BEGIN/DEPS-END markers of pom.xml.
Usage: python3 build/resolve_deps.py   (then commit pom.xml)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')

def read_seeds():
    seeds, pins, gpins = [], {}, []
    EXCLUDE.clear()
    for line in open(os.path.join(ROOT, 'build/deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('exclude '):
            EXCLUDE.add(line.split()[1])
            continue
        if line.startswith('pin-group '):
            _, g, v = line.split()
            gpins.append((g, v))
        elif line.startswith('pin '):
            _, ga, v = line.split()
            pins[ga] = v
        else:
            p = line.split(':')
            seeds.append((p[0], p[1], p[2], p[3] if len(p) > 3 else 'compile'))
    return seeds, pins, gpins

def group_pin(g, a, gpins):
    for pg, v in gpins:
        if ':' in pg:
            gg, prefix = pg.split(':')
            if g == gg and a.startswith(prefix):
                return v
        elif g == pg:
            return v
    return None

def dep_xml(g, a, v, scope=None, typ=None, excl=False, ind='    '):
    s = f'{ind}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    if typ and typ != 'jar':
        s += f'<type>{typ}</type>'
    if scope and scope != 'compile':
        s += f'<scope>{scope}</scope>'
    if excl:
        s += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    return s + '</dependency>'

WANT = {}
EXCLUDE = set()
GPINS = []

def want(g, a, fallback=None):
    return WANT.get((g, a)) or group_pin(g, a, GPINS) or fallback

def run_tree(seeds, mgmt):
    d = tempfile.mkdtemp(prefix='resolve-')
    deps = '\n'.join(dep_xml(g, a, v, s) for g, a, v, s in seeds)
    man = '\n'.join(dep_xml(g, a, v, typ=t) for (g, a), v in sorted(mgmt.items()) for t in ('jar', 'aar'))
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>resolve</artifactId><version>1</version>
<dependencyManagement><dependencies>
{man}
</dependencies></dependencyManagement>
<dependencies>
{deps}
</dependencies>
</project>''')
    out = os.path.join(d, 'tree.txt')
    r = subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree',
                        '-DoutputFile=' + out, '-DoutputType=text'], cwd=d, capture_output=True, text=True)
    if r.returncode != 0:
        for m in re.finditer(r'([\w.\-]+):([\w.\-]+):\w+:\[([\w.\-]+)(?:,([\w.\-]+))?[\])]', r.stdout):
            if mgmt.get((m.group(1), m.group(2))) != want(m.group(1), m.group(2), m.group(4) or m.group(3)):
                return ('range', m.group(1), m.group(2), m.group(4) or m.group(3))
        sys.stderr.write(r.stdout[-6000:] + r.stderr[-3000:])
        sys.exit('dependency:tree failed (see above); fix build/deps.txt')
    found = {}
    for line in open(out).read().splitlines()[1:]:
        m = re.search(r'([\w.\-]+):([\w.\-]+):([\w.\-]+):(?:([\w.\-]+):)?([\w.\-]+):(\w+)', line)
        if not m:
            continue
        g, a, t, cls, v, sc = m.groups()
        found[(g, a)] = (v, sc)
    return found

def packaging(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    try:
        txt = open(pom).read()
    except OSError:
        return 'jar'
    m = re.search(r'<packaging>\s*([\w-]+)\s*</packaging>', txt)
    p = m.group(1) if m else 'jar'
    if p in ('bundle', 'maven-plugin', 'pom'):
        # pom-packaged Gradle modules often still carry a jar or aar
        d = os.path.dirname(pom)
        if p == 'pom':
            return 'pom'
        return 'jar'
    return p

def main():
    seeds, pins, gpins = read_seeds()
    GPINS[:] = gpins
    for g, a, v, s in seeds:
        WANT[(g, a)] = v
    for ga, v in pins.items():
        g, a = ga.split(':')
        WANT[(g, a)] = v
    mgmt = dict(WANT)
    for it in range(60):
        found = run_tree(seeds, mgmt)
        if isinstance(found, tuple):
            _, g, a, v = found
            a0 = a
            pv = pins.get(f'{g}:{a}-android') or pins.get(f'{g}:{a}-jvm') or want(g, a, v)
            print(f'pin {g}:{a} {pv} (was a range)', flush=True)
            mgmt[(g, a)] = pv
            continue
        changed = False
        for (g, a), (v, sc) in found.items():
            pv = want(g, a)
            if pv and mgmt.get((g, a)) != pv:
                mgmt[(g, a)] = pv
                changed = True
        if not changed:
            break
    missing = [f'{g}:{a}:{v}' for (g, a), (v, sc) in found.items()
               if not os.path.exists(os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom'))]
    if missing:
        print('NOT SERVED (left out):', ' '.join(sorted(missing)))
    scope_rank = {'compile': 0, 'provided': 1, 'runtime': 0, 'test': 2, 'system': 3}
    lines = []
    for (g, a), (v, sc) in sorted(found.items()):
        if sc == 'runtime':
            sc = 'compile'
        t = packaging(g, a, v)
        if t == 'pom' or f'{g}:{a}:{v}' in missing or f'{g}:{a}' in EXCLUDE:
            continue
        lines.append(dep_xml(g, a, v, sc, t, excl=True))
    pom = os.path.join(ROOT, 'pom.xml')
    txt = open(pom).read()
    new = re.sub(r'(<!-- DEPS-BEGIN[^>]*-->\n).*?(\s*<!-- DEPS-END -->)',
                 lambda m: m.group(1) + '\n'.join(lines) + m.group(2), txt, flags=re.S)
    open(pom, 'w').write(new)
    print(f'{len(lines)} dependencies written to pom.xml')

if __name__ == '__main__':
    main()
