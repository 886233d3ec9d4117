#!/usr/bin/env bash
# Prepares the build: stages the app's sources, unpacks the AARs onto the class path and compiles
# the resources with Debian's aapt (v1).
#   <out>/staged/main: a tree of links to src/main/java without the files that the kept-out list
#                      names (the staged build, see README); "none" as the list stages every file
#   <out>/classes:     the AARs' classes.jar (test AARs: <out>/test-classes)
#   <out>/generated-sources/r: R for com.fensavo and each library package; <out>/app.ap_: resources
#   <out>/test-classes/com/android/tools/test_config.properties: where Robolectric finds them
# Usage: aapt.sh <basedir> <build dir> <kept-out list|none>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); T=${2:-$BASE/target}; KEPT=${3:-$BASE/build/kept-out.txt}; PKG=com.fensavo
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
# the staged sources
rm -rf "$T/staged"; mkdir -p "$T/staged"; cp -rs "$BASE/src/main/java" "$T/staged/main"
if [ "$KEPT" != none ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$KEPT" | while read -r f; do
    [ -n "$f" ] && rm -rf "$T/staged/main/${f#src/main/java/}"; done
fi
# unzip AARs; their classes go to the class path
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
for kind in main test; do
  out="$T/classes"; [ $kind = test ] && out="$T/test-classes"
  for f in "$T/aar-files/$kind"/*.aar; do
    [ -f "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    [ $kind = test ] && rm -rf "$d/res"   # test AARs: classes only
  done
done
RES_ARGS=(-S "$BASE/src/main/res"); LIBRES=(); EXTRA=()
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); LIBRES+=("$d/res"); fi
done
perl "$(dirname "$0")/fixres.pl" "${LIBRES[@]}"
# Framework attrs newer than Debian's API-29 framework-res.apk that library styleables name: a stub
# "android" package holding them at their real ids (android-all's android.R$attr), a second -I.
STUB="$T/aapt-framework-stub"; rm -rf "$STUB"; mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
{ echo '<resources>'
  for a in ${FRAMEWORK_STUB_ATTRS:-lStar:0x01010647:float}; do IFS=: read -r n id fmt <<<"$a"
    echo "  <attr name=\"$n\" format=\"$fmt\"/><public type=\"attr\" name=\"$n\" id=\"$id\"/>"; done
  echo '</resources>'; } > "$STUB/res/values/attrs.xml"
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk"
rm -rf "$T/generated-sources/r" "$T/app.ap_"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$STUB/stub.apk" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" 2>&1 | grep -v -e '^ResourceType W .*entry' -e 'entryCount' >&2 || true
[ -f "$T/app.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# Library R classes: each library R.<type> extends the app's R.<type> (made non-final); getstatic
# resolves fields through superclasses, so library bytecode and sources both find them.
APP_R="$T/generated-sources/r/${PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${EXTRA[@]}" | sort -u); do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$PKG
PROPS
