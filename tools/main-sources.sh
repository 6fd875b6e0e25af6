#!/usr/bin/env bash
# Copies src/main/java to target/main-sources, the compile source root, leaving out what
# compile-excludes.txt lists: one path per line relative to src/main/java/com/dorvidor/beep
# (a folder ends with /; a path starting with / is relative to src/main/java instead), '#' starts a
# comment; a line '!path' takes a file back in from a folder left out.
# Usage: main-sources.sh <project basedir>
set -euo pipefail
cd "${1:?usage: main-sources.sh <project basedir>}"
OUT=target/main-sources
PKG=com/dorvidor/beep
rm -rf "$OUT"; mkdir -p "$OUT"
excludes=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e '/^!/d' -e "s#^/#./#" -e "s#^[^.]#./$PKG/&#" -e 's#/$##' compile-excludes.txt > "$excludes"
tar -C src/main/java -cf - --anchored --exclude-from="$excludes" . | tar -C "$OUT" -xpf -
sed -n -e 's/#.*//' -e 's/[[:space:]]*$//' -e 's#^!#'"$PKG"'/#p' compile-excludes.txt | tar -C src/main/java -cf - -T - | tar -C "$OUT" -xpf -
rm -f "$excludes"
echo "main-sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $(grep -cvE '^[[:space:]]*(#|!|$)' compile-excludes.txt) left out"
