#!/usr/bin/env bash
# Copies the first commit's sources (src/main/java) into the compile tree, leaving out the files that
# build/excluded-sources.txt lists (one path under src/main/java a line; '#' starts a comment).
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
list=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build/excluded-sources.txt" > "$list"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxFf "$list" | tar -C "$base/src/main/java" -cf - -T - | tar -C "$out" -xf -
rm -f "$list"
