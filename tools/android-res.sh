#!/bin/bash
# Builds what Gradle's Android plugin would: AAR classes on the class path, one resource apk
# (Debian's aapt2), R classes for the libraries, and Robolectric's test_config.properties.
# usage: tools/android-res.sh BASEDIR BUILDDIR APP_PACKAGE LOCAL_REPO   (run by exec-maven-plugin)
set -euo pipefail
B=$1; T=$2; APP_PKG=$3; M2=$4
FW=$(dpkg -L android-framework-res | grep '/framework-res.apk$')   # Debian's package (API 29 resources)
AA=$(ls "$M2"/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar)
AAR=$T/aar; FIX=$T/aar-res; GEN=$T/generated-sources/aapt; W=$T/aapt
rm -rf "$AAR" "$FIX" "$GEN" "$W"; mkdir -p "$AAR" "$FIX" "$GEN" "$W/c" "$T/classes" "$T/test-classes/com/android/tools"
# public framework attrs aapt2 knows (-I), and the real ids of all framework attrs (android-all 35)
aapt dump resources "$FW" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' | sed 's#.*/##' | sort -u > "$W/fw-attrs.txt"
javap -cp "$AA" -constants 'android.R$attr' | sed -nE 's/.*public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);/\1 \2/p' > "$W/fw-attr-ids.txt"
for f in "$T"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$AAR/$n"; unzip -qo "$f" -d "$AAR/$n"; done
PKGS=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  # 1. the AAR's code: classes.jar and libs/*.jar go into target/classes (on every class path)
  #    keep META-INF/*.kotlin_module: kotlinc needs them to see top-level functions (androidx.core.view.isVisible)
  #    (unzip exits 11 when the -x pattern matched everything, e.g. a jar holding only a manifest)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] || continue; unzip -qqo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; done
  # 2. its resources, rewritten for Debian's aapt2 (10.0.0) and compiled
  if [ -s "$d/R.txt" ]; then PKGS+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$B/tools/fixres.py" "$d/res" "$FIX/$n" 29 "$W/fw-attrs.txt"
    aapt2 compile --dir "$FIX/$n" -o "$W/c/$n.zip" 2>&1 | grep -v 'libpng warning' || true
  fi
done
# a stand-in in stubs/java replaces the library class of the same name (device services that can't run here)
if [ -d "$B/stubs/java" ]; then
  (cd "$B/stubs/java" && find . -name '*.java') | while read -r f; do c=${f%.java}; rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class; done
fi
python3 "$B/tools/fixres.py" "$B/src/main/res" "$W/app-res" 29 "$W/fw-attrs.txt"
aapt2 compile --dir "$W/app-res" -o "$W/app.zip"
# overlays, lowest priority first: androidx.core, androidx.appcompat, the rest, material, the app
R=()
for n in $(ls "$W/c" | grep -E '^androidx\.core\.core-'); do R+=(-R "$W/c/$n"); done
for n in $(ls "$W/c" | grep -E '^androidx\.appcompat\.appcompat-'); do R+=(-R "$W/c/$n"); done
for n in $(ls "$W/c" | grep -vE '^(androidx\.core\.core|androidx\.appcompat\.appcompat|com\.google\.android\.material\.material)-'); do R+=(-R "$W/c/$n"); done
for n in $(ls "$W/c" | grep -E '^com\.google\.android\.material\.material-'); do R+=(-R "$W/c/$n"); done
# 3. one resource apk for Robolectric (binary resources); the app's ids pinned by --stable-ids
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt2 link -I "$FW" "${ASSETS[@]}" --manifest "$B/src/main/AndroidManifest.xml" -o "$T/test-classes/resources.apk" \
  --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  --stable-ids "$B/src/main/stable-ids.txt" --emit-ids "$W/ids.txt" \
  --java "$W/java" --output-text-symbols "$W/R.txt" "${R[@]}" -R "$W/app.zip" 2>&1 | grep -v '^warn: removing resource' || true
[ -f "$T/test-classes/resources.apk" ] || { echo "aapt2 link failed" >&2; exit 1; }
# every pinned id must have come out as asked
if ! diff <(sort "$B/src/main/stable-ids.txt") <(grep -Fxf "$B/src/main/stable-ids.txt" "$W/ids.txt" | sort) >/dev/null; then
  echo "pinned ids moved:" >&2; diff <(sort "$B/src/main/stable-ids.txt") <(grep -Fxf "$B/src/main/stable-ids.txt" "$W/ids.txt" | sort) >&2 || true; exit 1; fi
# 4. R classes for the app and every library package (the generated app R replaces the first commit's R pieces)
python3 "$B/tools/gen_r.py" "$W/java/$(echo "$APP_PKG" | tr . /)/R.java" "$GEN" "$W/fw-attr-ids.txt" $(ls "$FIX"/*.dropped-attrs 2>/dev/null) -- "$APP_PKG" "${PKGS[@]}"
# 5. Robolectric's build-system properties (binary resource mode)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/test-classes/resources.apk
android_custom_package=$APP_PKG
P
echo "android-res: $(ls "$AAR" | wc -l) AARs, ${#PKGS[@]} library R classes"
