#!/usr/bin/env bash
# Runs at Maven's generate-sources (see pom.xml):
#  1. copies src/main/java (and stubs/) less the files in build/left-out.txt to target/src-in;
#  2. unpacks each AAR that Maven copied to target/aars and puts its classes into target/classes;
#  3. fixes a copy of each AAR's resources for Debian's aapt 1 and packages them with the app's,
#     writing com.cskskj.khide.R and each library package's R to target/generated-sources/r;
#  4. writes com/android/tools/test_config.properties, through which Robolectric finds them;
#  5. builds the device-level stand-in of the app's native library (stubs/jni) into target/native.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. compile set
rm -rf "$T/src-in"; mkdir -p "$T/src-in"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/left-out.txt | grep -v '^$' | sed 's|^src/main/java/||' > "$T/left-out.paths" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | grep -vxF -f "../../../$T/left-out.paths" | tar -cf - -T - | tar -xf - -C "../../../$T/src-in")
[ -d stubs ] && cp -r stubs/. "$T/src-in/"

# 2. AAR classes
mkdir -p "$T/aar" "$T/classes"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  # 3a. a copy of its resources that aapt 1 reads
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$dir/res-fixed"
    find "$dir/res-fixed" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])([-].*)?$' -exec rm -rf {} +
    python3 build/fix-res.py "$dir/res-fixed"
  fi
  touch "$dir/.done"
done

# 3b. aapt
libs=(); pkgs=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res-fixed" ] || continue
  libs+=(-S "$dir/res-fixed")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${assets[@]}" -F "$T/resources.ap_"

# 4. Robolectric's settings
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cskskj.khide
PROPS

# 5. native library stand-in, loaded by App through java.library.path (surefire's argLine)
if [ -d stubs/jni ]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  mkdir -p "$T/native"
  for c in stubs/jni/*.c; do
    gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
  done
fi
