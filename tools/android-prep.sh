#!/usr/bin/env bash
# android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE
#
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml), after
# maven-dependency-plugin:build-classpath wrote the resolved AAR files to
# BUILD_DIR/android/aar-main.txt (compile scope) and aar-all.txt (incl. test scope).
#
#  1. unpacks every AAR; its classes.jar (and libs/*.jar) go into target/classes
#     (test-scope AARs: target/test-classes), which Maven puts on every class path;
#  2. builds a stub 'android' package holding the framework attrs newer than API 29
#     (android:lStar, ...) from tools/android-attrs-api30plus.txt;
#  3. compiles the AARs' and the app's res/ with aapt2 and links them, against
#     framework-res.apk (API 29) + the stub, into BUILD_DIR/android/resources.ap_
#     (the APK Robolectric loads; see src/test/resources-filtered/.../test_config.properties);
#  4. writes R.java for every AAR package into BUILD_DIR/android/r-src (compiled by javac),
#     and checks the app's hand-written R.java against the ids aapt2 gave.
#
# Needs bash, unzip, aapt + aapt2 (Debian package aapt) and
# /usr/share/android-framework-res/framework-res.apk (Debian package android-framework-res).
set -euo pipefail

BASE=$1; BUILD=$2; PKG=$3
A=$BUILD/android
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${ANDROID_MIN_SDK:-21}
TARGET_SDK=${ANDROID_TARGET_SDK:-35}
APP_RES=$BASE/src/main/res
APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_ASSETS=$BASE/src/main/assets
# the hand-written R classes (they keep their ids); com.belneno.appcore.R is generated
HAND_RS=("$BASE/src/main/java/${PKG//.//}/R.java" "$BASE/src/main/java/com/belneno/baseui/R.java")
GEN_PKGS=(com.belneno.appcore)

die() { echo "android-prep: $*" >&2; exit 1; }
for t in unzip aapt aapt2; do
  command -v "$t" >/dev/null || die "'$t' not found: apt-get install -y aapt android-framework-res unzip"
done
[ -f "$FW" ] || die "$FW not found: apt-get install -y android-framework-res"
mkdir -p "$A" "$BUILD/classes" "$BUILD/test-classes"

# ---------------------------------------------------------------- 1. AARs
list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(list "$A/aar-main.txt")
mapfile -t ALL < <(list "$A/aar-all.txt")
declare -A IS_MAIN=()
for f in "${MAIN[@]}"; do IS_MAIN[$f]=1; done
TEST=()
for f in "${ALL[@]}"; do [ -n "${IS_MAIN[$f]:-}" ] || TEST+=("$f"); done

# unique directory per AAR: <last group segment>_<file name>, e.g. test_core-1.6.1
aar_dir() {
  local g; g=$(basename "$(dirname "$(dirname "$(dirname "$1")")")")
  echo "$A/aar/${g}_$(basename "$1" .aar)"
}

explode() { # AAR CLASSES_DIR
  local aar=$1 dest=$2 d id j m
  d=$(aar_dir "$aar"); id=$(basename "$d")
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d/classes"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$d/classes"
    done
    rm -f "$d/classes/META-INF/MANIFEST.MF"
    # kotlinc finds top-level declarations through META-INF/*.kotlin_module; all AARs share
    # one class directory, so make each file name unique
    for m in "$d"/classes/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mv "$m" "$d/classes/META-INF/${id}__$(basename "$m")"
    done
    touch "$d/.unpacked"
  fi
  cp -R "$d/classes/." "$dest/"
}
for f in "${MAIN[@]}"; do explode "$f" "$BUILD/classes"; done
for f in "${TEST[@]}"; do explode "$f" "$BUILD/test-classes"; done

# ---------------------------------------------------------------- 2. framework stub
STUB=$A/framework-stub
ATTRS=$BASE/tools/android-attrs-api30plus.txt
if [ ! -f "$STUB/stub.apk" ] || [ "$ATTRS" -nt "$STUB/stub.apk" ]; then
  rm -rf "$STUB"; mkdir -p "$STUB/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$STUB/AndroidManifest.xml"
  {
    echo '<resources>'
    grep -v '^#' "$ATTRS" | while read -r name id; do
      [ -n "$name" ] || continue
      fmt=''; [ "$name" = lStar ] && fmt=' format="float"'
      echo "  <attr name=\"$name\"$fmt/>"
      echo "  <public type=\"attr\" name=\"$name\" id=\"$id\"/>"
    done
    echo '</resources>'
  } > "$STUB/res/values/attrs.xml"
  # aapt (v1) -x gives the package id 0x01; aapt2 then reads it beside framework-res.apk
  aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk"
fi

# ---------------------------------------------------------------- 3. resources
FLAT=$A/flat; mkdir -p "$FLAT"
OVERLAYS=()   # aapt2 -R: later ones win; so lowest priority first
PKGS=()
add_lib() { # AAR
  local d id pkg z
  d=$(aar_dir "$1"); id=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$FLAT/$id.zip
    if [ ! -f "$z" ] || [ "$d/.unpacked" -nt "$z" ]; then aapt2 compile --dir "$d/res" -o "$z"; fi
    OVERLAYS+=(-R "$z")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
}
# test-scope AARs lowest, then compile-scope ones from the most basic to the app's direct deps
for (( i=${#TEST[@]}-1; i>=0; i-- )); do add_lib "${TEST[$i]}"; done
for (( i=${#MAIN[@]}-1; i>=0; i-- )); do add_lib "${MAIN[$i]}"; done
rm -f "$FLAT/app.zip"
aapt2 compile --dir "$APP_RES" -o "$FLAT/app.zip"

ASSETS=(); [ -d "$APP_ASSETS" ] && ASSETS=(-A "$APP_ASSETS")
PKGS+=("${GEN_PKGS[@]}")
EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
rm -rf "$A/r-gen"; mkdir -p "$A/r-gen"
aapt2 link -o "$A/resources.ap_" \
  --manifest "$APP_MANIFEST" \
  -I "$FW" -I "$STUB/stub.apk" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --auto-add-overlay "${OVERLAYS[@]}" -R "$FLAT/app.zip" \
  "${ASSETS[@]}" \
  --java "$A/r-gen" "${EXTRA[@]}" \
  --emit-ids "$A/ids.txt"

# ---------------------------------------------------------------- 4. R classes
rm -rf "$A/r-src"; mkdir -p "$A/r-src"
cp -R "$A/r-gen/." "$A/r-src/"
# every 'int NAME = VALUE;' of a hand-written R must have the id aapt2 gave; names the project has
# no resource for (those not in its public.xml) are passed over
declare -A OWN=()
while read -r t n; do OWN[$t/${n//./_}]=1; done < <(sed -n 's/.*type="\([a-z]*\)" name="\([^"]*\)".*/\1 \2/p' "$APP_RES/values/public.xml")
declare -A ID=()
while read -r key _ val; do k=${key#*:}; ID[${k//./_}]=$val; done < "$A/ids.txt"
bad=0
for HAND_R in "${HAND_RS[@]}"; do
  rel=${HAND_R#$BASE/src/main/java/}
  rm -f "$A/r-src/$rel"
  type=''
  while IFS= read -r line; do
    if [[ $line =~ static[[:space:]]+final[[:space:]]+class[[:space:]]+([a-z]+) ]]; then
      type=${BASH_REMATCH[1]}
    elif [[ $line =~ static[[:space:]]+(final[[:space:]]+)?int[[:space:]]+([A-Za-z0-9_]+)[[:space:]]*=[[:space:]]*(0x[0-9a-fA-F]+|[0-9]+)[[:space:]]*\; ]] \
         && [ "$type" != styleable ]; then
      name=${BASH_REMATCH[2]}; want=$((BASH_REMATCH[3]))
      got=${ID[$type/$name]:-}
      if [ -n "${OWN[$type/$name]:-}" ] && [ $((got)) -ne "$want" ]; then
        printf 'android-prep: %s R.%s.%s = 0x%08x but aapt2 gave %s (pin it in res/values/public.xml)\n' \
          "$rel" "$type" "$name" "$want" "$got" >&2; bad=1
      fi
    fi
  done < "$HAND_R"
done
[ $bad -eq 0 ] || die "a hand-written R.java disagrees with the resource table"
echo "android-prep: ${#MAIN[@]} main + ${#TEST[@]} test AARs, ${#PKGS[@]} library R classes, $A/resources.ap_"
