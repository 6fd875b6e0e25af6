#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources (see pom.xml), after maven-dependency-plugin has
# copied the project's AARs to target/aar-files (compile/runtime scope) and target/aar-files-test
# (test scope only). It
#   1. unzips each AAR to target/aar/<groupId.artifactId>/,
#   2. unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
#      target/test-classes): those folders are on the class path of kotlinc, javac and surefire,
#   3. rewrites the aapt2-only syntax in the AARs' res/ that aapt v1 rejects (aapt1_compat below),
#   4. links src/main/res with every AAR's res/ through Debian's aapt (v1) against Debian's
#      framework-res.apk (API 29) plus a small table of newer framework attrs (android:lStar):
#      -> target/resources.ap_ (binary resources; Robolectric loads it through
#         src/test/resources/com/android/tools/test_config.properties)
#      -> target/generated-sources/aapt: R.java of the app package, for every library package (and
#         the packages of the stand-ins in stubs/ that R_EXTRA_PACKAGES names) a stub R whose inner
#         classes extend the app's, as the Android Gradle plugin makes an R for each library, and
#         BuildConfig (FLAVOR from the environment, versions from the manifest).
# Usage: android-res.sh <project basedir>
# Environment (all optional):
#   AAPT             aapt binary (default: aapt from Debian's package aapt)
#   FRAMEWORK_RES    framework table for -I (default: Debian's android-framework-res, API 29);
#                    e.g. org.robolectric:android-all:14-robolectric-10818077's jar (API 34) works too
#   FRAMEWORK_EXTRA  true/false: add src/main/aapt/framework-extra as a second -I
#                    (default: true when FRAMEWORK_RES is the Debian one)
#   SKIP_QUALIFIERS  AAR resource folders dropped before linking, by version qualifier
#                    (default "v31 v34" with the Debian table; "none" keeps all)
#   R_EXTRA_PACKAGES packages that get an R stub besides the AARs' (stand-ins of unserved libraries)
#   FLAVOR           BuildConfig.FLAVOR (default "dev")
#   JETIFY_DIRS      class folders (under target/classes) moved from support-library to AndroidX
#                    names by tools/Jetify.java (default com/scwang)
set -euo pipefail

BASE=${1:?usage: android-res.sh <project basedir>}
cd "$BASE"
T=target
AAR_FILES=$T/aar-files
AAR_DIR=$T/aar
CLASSES=$T/classes
GEN=$T/generated-sources/aapt
APK=$T/resources.ap_
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
DEBIAN_FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
EXTRA_SRC=src/main/aapt/framework-extra
EXTRA_APK=$T/framework-extra.apk
if [ "$FRAMEWORK_RES" = "$DEBIAN_FRAMEWORK_RES" ]; then
  FRAMEWORK_EXTRA=${FRAMEWORK_EXTRA:-true}
  # material's color-v31/values-v31/values-v34 name API 31+ framework resources
  # (@android:color/system_neutral1_600 ...) that framework-res (API 29) lacks: dropped. They only
  # hold overrides for API 31+ devices (dynamic colour), so the base resources serve those too.
  SKIP_QUALIFIERS=${SKIP_QUALIFIERS:-v31 v34}
else
  FRAMEWORK_EXTRA=${FRAMEWORK_EXTRA:-false}
  SKIP_QUALIFIERS=${SKIP_QUALIFIERS:-none}
fi

command -v unzip >/dev/null || { echo "android-res.sh: unzip not found: apt-get install -y unzip" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
ls "$AAR_FILES"/*.aar >/dev/null 2>&1 || { echo "android-res.sh: no AARs in $AAR_FILES" >&2; exit 1; }
AAR_FILES_TEST=$T/aar-files-test
TEST_CLASSES=$T/test-classes

unz() { # unz <zip> <dest> [names or -x names...]
  local zip=$1 dest=$2; shift 2
  unzip -q -o -d "$dest" "$zip" "$@" || [ $? -eq 11 ]   # 11: nothing matched (e.g. an empty -ktx jar)
}

# Rewrites the aapt2-only syntax that newer AARs ship into what aapt v1 reads.
aapt1_compat() {
  local res=$1 sedf
  local values; values=$(find "$res" -path '*/values*' -name '*.xml')
  [ -n "$values" ] || return 0
  # <id name="x"/>  ->  <item type="id" name="x"/>   (activity, core-viewtree, lifecycle 2.9+, savedstate 1.3+ ...)
  # <attr name="android:x" format="..."/>  ->  <attr name="android:x"/>   (constraintlayout 2.2: a framework attr re-declared with a format)
  # <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen" format="fraction">30%</item>   (material 1.9+)
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
             s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g;
             s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g;
             s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' $values
  # <macro name="m">?attr/x</macro> (material 1.8+): inline every @macro/m and drop the definitions
  if grep -qs '<macro ' $values; then
    sedf=$(mktemp)
    grep -hs '<macro ' $values | sed -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s\#@macro/\1([^A-Za-z0-9_]|$)\#\2\\1\#g#' > "$sedf"
    grep -rlZ '@macro/' "$res" | xargs -0 -r sed -i -E -f "$sedf"
    sed -i -E '/<macro name=.*<\/macro>/d' $values
    rm -f "$sedf"
  fi
}

rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$CLASSES/META-INF" "$TEST_CLASSES/META-INF" "$GEN"

unpack_classes() { # unpack_classes <unzipped aar dir> <name> <class output dir>
  local dir=$1 name=$2 out=$3 jar km tmp
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unz "$jar" "$out" -x 'META-INF/*' 2>/dev/null   # (empty -ktx jars: "excluded filename not matched")
    # Kotlin finds top-level functions through META-INF/*.kotlin_module; two libraries may ship
    # the same file name, so each one gets the library's name as a prefix.
    tmp=$(mktemp -d)
    unz "$jar" "$tmp" 'META-INF/*.kotlin_module' 2>/dev/null
    for km in "$tmp"/META-INF/*.kotlin_module; do
      [ -f "$km" ] && cp "$km" "$out/META-INF/$name--$(basename "$km")"
    done
    rm -rf "$tmp"
  done
}

# AARs only tests use (androidx.test:monitor ...): classes into target/test-classes, no resources.
for aar in "$AAR_FILES_TEST"/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  unz "$aar" "$AAR_DIR/test--$name"
  unpack_classes "$AAR_DIR/test--$name" "$name" "$TEST_CLASSES"
done

res_dirs=() packages=() asset_dirs=()
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  unz "$aar" "$dir"
  unpack_classes "$dir" "$name" "$CLASSES"
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    for q in $SKIP_QUALIFIERS; do
      find "$dir/res" -maxdepth 1 -type d -name "*-$q" -exec rm -rf {} +
    done
    aapt1_compat "$dir/res"
    res_dirs+=("$dir/res")
  fi
  # assets the library reads at run time (libphonenumber's metadata ...) go into the APK too
  if [ -d "$dir/assets" ] && [ -n "$(find "$dir/assets" -type f -print -quit)" ]; then
    asset_dirs+=("$dir/assets")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# Libraries still built against the old support library (refresh-layout-kernel 2.1.0 names
# android.support.v4.view.NestedScrollingParent ...) get their class files moved to the AndroidX
# names, as the Android Gradle plugin's jetifier would.
for d in ${JETIFY_DIRS:-com/scwang}; do
  [ -d "$CLASSES/$d" ] && java tools/Jetify.java "$CLASSES/$d"
done

includes=(-I "$FRAMEWORK_RES")
if [ "$FRAMEWORK_EXTRA" = true ]; then
  # A tiny resource table for package 'android' (id 0x01, built with aapt -x) that declares the
  # framework attributes newer than API 29 which the AARs name (android:lStar, API 31, used by
  # androidx.core >= 1.7), with their real public ids.
  "$AAPT" package -f -x -M "$EXTRA_SRC/AndroidManifest.xml" -S "$EXTRA_SRC/res" -F "$EXTRA_APK"
  includes+=(-I "$EXTRA_APK")
fi

# aapt v1 cannot resolve "@id/x" before the "@+id/x" that defines it (aapt2 can; material's
# layouts and app:startDestination in a nav graph do it): declare every @+id of every folder.
IDS=$T/aapt1-ids/res
mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" "${res_dirs[@]}" | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"

s_args=(-S "$APP_RES")
for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done
s_args+=(-S "$IDS")
for d in "${asset_dirs[@]}"; do s_args+=(-A "$d"); done
RAW=$T/aapt-raw
rm -rf "$RAW"; mkdir -p "$RAW"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     -M "$MANIFEST" "${includes[@]}" "${s_args[@]}" -J "$RAW" -F "$APK")
echo "android-res.sh: ${cmd[*]}"
# The second 'android' table (framework-extra.apk) makes aapt warn once per use of its entries
# ("entry index(1607) is beyond type entryCount(1543)" ...); those lines are dropped, the rest is shown.
"${cmd[@]}" 2> >(grep -vE 'beyond type entryCount|entry count inconsistent|is larger than entry count|Package not found for resource #0101|^$' >&2)

# R classes. aapt v1 would write the whole merged table once more for every --extra-packages
# package (2.6 MB of Java each, 90 MB for 35 packages). Instead the app's R.java is kept (javadoc
# stripped, inner classes made non-final), and each library package gets a stub whose inner classes
# extend the app's: a library's "getstatic androidx/appcompat/R$attr.x" resolves through the
# superclass, so one copy of the ids serves every package.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
app_r=$(find "$RAW" -name R.java)
out=$GEN/${app_pkg//.//}
mkdir -p "$out"
awk '{ if (c) { if ($0 ~ /\*\//) c = 0; next }
       if ($0 ~ /^[ \t]*\/\*/) { if ($0 !~ /\*\//) c = 1; next }
       print }' "$app_r" |
  sed -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' > "$out/R.java"
[ "$(grep -c 'public static final int' "$app_r")" = "$(grep -c 'public static final int' "$out/R.java")" ] ||
  { echo "android-res.sh: stripping comments from R.java lost fields" >&2; exit 1; }
types=$(sed -nE 's/^ *public static class ([A-Za-z_]+) \{.*/\1/p' "$out/R.java")
for pkg in $(printf '%s\n' "${packages[@]}" ${R_EXTRA_PACKAGES:-} | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  d=$GEN/${pkg//.//}; mkdir -p "$d"
  { echo "package $pkg;"
    echo "/** Generated by tools/android-res.sh: the ids live in $app_pkg.R. */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t { private $t() {} }"; done
    echo "}"; } > "$d/R.java"
done
version_code=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
version_name=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
cat > "$out/BuildConfig.java" <<EOF
package $app_pkg;
/** Generated by tools/android-res.sh. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$app_pkg";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "${FLAVOR:-dev}";
    public static final int VERSION_CODE = ${version_code:-1};
    public static final String VERSION_NAME = "$version_name";
}
EOF
echo "android-res.sh: $APK, R for $app_pkg + ${#packages[@]} library packages in $GEN"
