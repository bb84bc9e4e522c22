#!/usr/bin/env bash
# Android step of the plain-Maven build (from ../shared/BUILD.md), run by exec-maven-plugin in generate-sources (needs bash, unzip,
# aapt, java). In : target/aars.txt (the .aar files in pom order, from dependency:build-classpath),
# src/main/AndroidManifest.xml, src/main/res, [src/main/assets], the committed R.java files in src/main/java.
# Out: target/classes/**     classes of every AAR (classes.jar + libs/*.jar) and the library R classes
#      target/resources.ap_  resource apk (app res + every AAR's res) with the committed ids pinned
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
NEW_ATTRS="lStar:0x01010647"   # android attrs newer than API 29 used by res: name:id (ids from android.R$attr)
SKIP_RES="ui-android-"         # AARs whose res must not be compiled (ui-android extends material styles)
T=target U=target/aar G=target/generated-sources/r P=target/public-res
mkdir -p $U $T/classes
quiet() { grep -v 'entry count inconsistent\|beyond type entryCount\|larger than entry count\|Package not found for resource #01' >&2 || true; }   # stub.apk noise

# 1. unpack the AARs; classes (+ libs/*.jar) go straight into target/classes (compile + test class path)
res=() pkgs=()
IFS=: read -ra aars <<< "$(cat $T/aars.txt)"
for f in "${aars[@]}"; do
  d=$U/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt2-era values that aapt1 rejects: <id name=".."/> shorthand, and format= on android:attr references
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g; s#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  case "$d" in */$SKIP_RES*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# arouter-api 1.5.2 is compiled against the support library (Gradle's Jetifier rewrites it): map its
# android.support.v4.app.{ActivityCompat,ActivityOptionsCompat,Fragment} references to AndroidX
java aapt/Jetify.java $T/classes/com/alibaba/android/arouter $T/apt/com/alibaba/android/arouter/compiler

# 2. framework-res.apk is API 29: stub the newer framework attrs (package "android", id 0x01) at their ids
mkdir -p $T/stub/res/values
echo '<manifest package="android"/>' > $T/stub/AndroidManifest.xml
for a in $NEW_ATTRS; do echo "<attr name=\"${a%%:*}\"/><public type=\"attr\" name=\"${a%%:*}\" id=\"${a#*:}\"/>"; done |
  { echo '<resources>'; cat; echo '</resources>'; } > $T/stub/res/values/values.xml
aapt package -f -x -M $T/stub/AndroidManifest.xml -S $T/stub/res -F $T/stub.apk

AAPT=(aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -I $T/stub.apk)
[ -d src/main/assets ] && AAPT+=(-A src/main/assets)
RES=(-S src/main/res "${res[@]}")   # first -S wins: the app, then the libraries in pom order

# 3. pass 1, unpinned, only to learn the real names of all merged resources (style/Theme.AppCompat.Light ...)
#    (--no-crunch is fine here only: it also skips compiling 9-patch PNGs)
"${AAPT[@]}" --no-crunch "${RES[@]}" -F $T/pass1.ap_ 2> >(quiet)
aapt dump resources $T/pass1.ap_ | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([^:]*\):.*/\1/p' > $T/defined.txt

# 4. public.xml from the committed R.java files: every "type field = 0x7f......" whose resource exists.
#    aapt1 rejects a <public> for an undefined resource, so stale R entries are skipped (and listed);
#    ids created only by "@+id/x" in layouts count as undefined there, hence the extra <item type="id">.
find src/main/java -name R.java -exec awk '
  /class [a-z]+ *\{/ { t = $0; sub(/.*class /, "", t); sub(/[ {].*/, "", t) }
  t != "styleable" && match($0, /int +[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) {
    s = substr($0, RSTART + 3, RLENGTH - 3); gsub(/ /, "", s); split(s, kv, "=")
    v = kv[2]; v = (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v)
    if (v ~ /^0x7f/) print t "/" kv[1], v
  }' {} + | sort -u > $T/pinned.txt
dups=$(cut -d' ' -f1 $T/pinned.txt | uniq -d)
[ -z "$dups" ] || { echo "R.java files disagree on the id of: $dups" >&2; exit 1; }
# aapt1 aborts ("First type is not attr!") unless attr is type 01: build with attr's type id and 01
# exchanged, then swap them back in the apk (ResTypeSwap) and in the generated R files.
A=$(sed -n 's#^attr/[^ ]* 0x7f\(..\).*#\1#p' $T/pinned.txt | head -1); A=${A:-01}
mkdir -p $P/values
awk -v A="$A" 'FNR == NR { k = $0; gsub(/\./, "_", k); real[k] = $0; next }
  $1 in real { split(real[$1], tn, "/"); t = substr($2, 5, 2)
               if (t == A) t = "01"; else if (t == "01") t = A
               printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%s%s\"/>\n", tn[1], tn[2], t, substr($2, 7)
               if (tn[1] == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", tn[2]; next }
  { print $0 > "'$T'/public-skipped.txt" }' \
  $T/defined.txt $T/pinned.txt | { echo '<resources>'; cat; echo '</resources>'; } > $P/values/public.xml

# 5. pass 2: the resource apk + R.java for the library packages only (--custom-package points the
#    "main" R at a library package, so no duplicate of the committed app R is generated)
rm -rf $G && mkdir -p $G
extra=$(printf '%s\n' "${pkgs[@]:1}" | sort -u | paste -sd:)
"${AAPT[@]}" -S $P "${RES[@]}" -F $T/pass2.ap_ -m -J $G --custom-package "${pkgs[0]}" --extra-packages "$extra" 2> >(quiet)
find $G -name Manifest.java -delete
if [ "$A" != 01 ]; then
  java aapt/ResTypeSwap.java $T/pass2.ap_ $T/resources.ap_ 01 "$A"
  find $G -name R.java -exec sed -i "s/0x7f01\([0-9a-f]\{4\}\)/0x7fXX\1/g; s/0x7f$A\([0-9a-f]\{4\}\)/0x7f01\1/g; s/0x7fXX/0x7f$A/g" {} +
else
  cp $T/pass2.ap_ $T/resources.ap_
fi
javac -nowarn -encoding UTF-8 -d $T/classes $(find $G -name R.java)
