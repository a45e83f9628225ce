#!/usr/bin/env bash
# Unzips each AAR of $1 into $2/NAME and explodes its classes.jar (and libs/*.jar) into $3, so that the
# compilers and Robolectric find the library classes as an APK would hold them.
set -euo pipefail
src=$1; dest=$2; classes=$3
mkdir -p "$dest" "$classes"
[ -d "$src" ] || exit 0
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$dest/$name"
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -qo "$aar" -d "$d"; else (cd "$d" && jar xf "$aar"); fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if command -v unzip >/dev/null; then
      unzip -qqo "$j" -d "$classes" -x 'META-INF/*'
      unzip -qqo "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true  # Kotlin's top-level functions
    else (cd "$classes" && jar xf "$j"); fi
  done
done
