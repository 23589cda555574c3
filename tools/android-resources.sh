#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, right after maven-dependency-plugin has copied
# every AAR dependency, direct and transitive, to target/aars/main (compile and runtime scope)
# and target/aars/test (test scope only). It
#   1. explodes each new AAR once into target/aars/exploded/<scope>/<groupId.artifactId-version>/
#      (jetifying it first with tools/Jetify.java if its code still names android.support.*),
#      and unzips every classes.jar and libs/*.jar into target/classes (test AARs: target/
#      test-classes), so that kotlinc, javac and surefire find them on Maven's own class paths;
#   2. runs Debian's aapt once over src/main/res plus every AAR's res/: R.java for the app package
#      and for each library package (--extra-packages), and the resource APK for Robolectric;
#   3. writes com/android/tools/test_config.properties (Robolectric's binary resources mode).
# Usage: JETIFIER_CLASSPATH=<jetifier-processor class path> \
#        android-resources.sh <basedir> <build directory> <app package> [<extra packages a:b>]
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
APP_EXTRA_PACKAGES=${4:-}              # more packages whose R the app's own res/ serves
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AARS=$TARGET/aars
EXPLODED=$AARS/exploded
GEN=$TARGET/generated-sources/r
APK=$TARGET/android/resources.ap_
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
TEST_CONFIG=$TEST_CLASSES/com/android/tools/test_config.properties

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || {
    echo "android-resources.sh: no $tool; run: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
    exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || {
  echo "android-resources.sh: no $FRAMEWORK_RES; run: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_into() { # <zip> <destination> [unzip arguments...]; status 11 means nothing matched
  local zip=$1 dest=$2 rc=0
  shift 2
  mkdir -p "$dest"
  unzip -qqo "$zip" "$@" -d "$dest" || rc=$?
  [ "$rc" = 0 ] || [ "$rc" = 11 ] || { echo "android-resources.sh: unzip $zip failed ($rc)" >&2; exit 1; }
}

# 1a. explode (and if needed jetify) the AARs copied by this build. The copies are removed
#     afterwards, so the next build's copy-dependencies leaves exactly its own AARs here.
explode() { # <aar> <directory>
  rm -rf "$2"
  unzip_into "$1" "$2" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml'
  # AARs built by aapt2-era tools write <id name="x"/>; aapt (v1) only reads <item type="id" .../>
  if [ -d "$2/res" ]; then
    find "$2/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
  fi
}
uses_support_library() { # <exploded AAR directory>: does its code still name android.support.*?
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    # grep -c, not -q: with pipefail an early-exiting grep makes unzip die of SIGPIPE
    [ -f "$jar" ] && [ "$(unzip -p "$jar" | grep -acF 'android/support/')" -gt 0 ] && return 0
  done
  return 1
}
current=()
jetify=()                                  # pairs: copied AAR, its jetified copy
for scope in main test; do
  mkdir -p "$EXPLODED/$scope"
  for aar in "$AARS/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)             # groupId.artifactId-version (prependGroupId)
    dir=$EXPLODED/$scope/$name
    current+=("$scope/$name")
    [ -f "$dir/.done" ] && continue
    explode "$aar" "$dir"
    case $name in androidx.*|com.android.support.*) ;; *)
      if uses_support_library "$dir"; then jetify+=("$aar" "$dir.jetified.aar"); continue; fi ;;
    esac
    touch "$dir/.done"
  done
done
if [ "${#jetify[@]}" -gt 0 ]; then
  # e.g. refresh-layout-kernel 2.1.0 and arouter-api 1.5.2 are built against the old support
  # library: rewrite them to androidx as Gradle's android.enableJetifier=true would
  [ -n "${JETIFIER_CLASSPATH:-}" ] || { echo "android-resources.sh: JETIFIER_CLASSPATH is not set" >&2; exit 1; }
  java -cp "$JETIFIER_CLASSPATH" "$BASEDIR/tools/Jetify.java" "${jetify[@]}"
  for ((i = 1; i < ${#jetify[@]}; i += 2)); do
    dir=${jetify[$i]%.jetified.aar}
    explode "${jetify[$i]}" "$dir"
    rm -f "${jetify[$i]}"
    echo "android-resources.sh: jetified $(basename "$dir")"
    touch "$dir/.done"
  done
fi
rm -f "$AARS"/main/*.aar "$AARS"/test/*.aar
for scope in main test; do                 # forget AARs this build no longer has
  for dir in "$EXPLODED/$scope"/*/; do
    [ -d "$dir" ] || continue
    printf '%s\n' "${current[@]}" | grep -qxF "$scope/$(basename "$dir")" || rm -rf "$dir"
  done
done

# 1b. AAR classes onto Maven's class paths; redone from scratch whenever the set of AARs changes
signature=$(printf '%s\n' "${current[@]}" | sort)
if [ "$(cat "$CLASSES/.aar-classes" 2>/dev/null)" != "$signature" ]; then
  rm -rf "$CLASSES" "$TEST_CLASSES"
  for scope in main test; do
    dest=$CLASSES; [ "$scope" = test ] && dest=$TEST_CLASSES
    mkdir -p "$dest"
    for jar in "$EXPLODED/$scope"/*/classes.jar "$EXPLODED/$scope"/*/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip_into "$jar" "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
  done
  printf '%s\n' "$signature" > "$CLASSES/.aar-classes"
fi

# 2. R classes and the resource APK ---------------------------------------------------------
res_args=(-S "$APP_RES")
packages=()
[ -n "$APP_EXTRA_PACKAGES" ] && IFS=: read -ra packages <<< "$APP_EXTRA_PACKAGES"
for dir in "$EXPLODED"/main/*/; do
  [ -d "$dir" ] || continue
  [ -d "${dir}res" ] && res_args+=(-S "${dir}res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

rm -rf "$GEN"
mkdir -p "$GEN" "$(dirname "$APK")"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" -F "$APK" \
  ${extra:+--extra-packages "$extra"}

# 3. Robolectric's build-system file ----------------------------------------------------------
mkdir -p "$(dirname "$TEST_CONFIG")"
cat > "$TEST_CONFIG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources.sh: ${#current[@]} AARs; R.java for $APP_PACKAGE and $(printf '%s\n' "${packages[@]}" | sort -u | grep -c .) library packages"
