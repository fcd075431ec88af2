#!/usr/bin/env python3
"""Prints how many first-commit source files are in the build and how many are on build/excluded.txt."""
import os, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True,
                      text=True, check=True).stdout.split()[-1]
names = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], cwd=ROOT,
                       capture_output=True, text=True, check=True).stdout.split('\n')
first = {n[len('src/main/java/'):] for n in names if n.endswith(('.java', '.kt'))}
excl = {l.strip() for l in open(os.path.join(ROOT, 'build', 'excluded.txt')) if l.strip()}
present = {f for f in first if os.path.exists(os.path.join(ROOT, 'src/main/java', f))}
out = present & excl
print(f'first-commit source files: {len(first)}; in the build: {len(present - excl)}; '
      f'out of the build (build/excluded.txt): {len(out)}; merged away or gone: {len(first - present)}')
