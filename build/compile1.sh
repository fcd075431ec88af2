#!/bin/bash
# Compile a few files against the build's class path (no Maven, no lock needed), to check them.
#   build/compile1.sh [-d OUT] FILE.kt|FILE.java ...
# Kotlin files are compiled first (the .java files given are seen as sources), then the .java
# files against the Kotlin output. Class path: target/cp/classpath.txt of this worktree
# (published by build/prune.py: all library classes, R classes and the app classes in the build).
set -e
HERE="$(cd "$(dirname "$0")/.." && pwd)"
OUT=$(mktemp -d /tmp/compile1.XXXXXX)
if [ "$1" = "-d" ]; then OUT="$2"; shift 2; fi
CP="$(cat "$HERE/target/cp/classpath.txt")"
KT=(); JAVA=()
for f in "$@"; do case "$f" in *.kt) KT+=("$f");; *.java) JAVA+=("$f");; esac; done
mkdir -p "$OUT"
if [ ${#KT[@]} -gt 0 ]; then
  P="$HERE/target/kotlin-plugins"
  java -Xmx2g -cp "$(cat "$HERE/target/kotlinc.classpath")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xsuppress-version-warnings -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d "$OUT" \
    -Xplugin="$P/kotlin-compose-compiler-plugin-embeddable.jar" \
    -Xplugin="$P/kotlin-serialization-compiler-plugin-embeddable.jar" \
    -Xplugin="$P/kotlin-parcelize-compiler.jar" "${KT[@]}" "${JAVA[@]}"
fi
if [ ${#JAVA[@]} -gt 0 ]; then
  javac -J-Xmx2g --release 17 -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 10000 -cp "$OUT:$CP" -d "$OUT" "${JAVA[@]}"
fi
echo "compiled into $OUT"
