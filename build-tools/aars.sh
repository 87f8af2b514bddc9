#!/bin/bash
# Puts the classes of each AAR dependency on the class path and makes R with Debian's aapt.
# $1: the build folder (target). AARs were copied into target/aars and target/aars-test by Maven.
set -e
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
rm -rf "$T/aar-x"; mkdir -p "$T/aar-x"
unpack() { # aar folder, classes folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar-x/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x "META-INF/*" || [ $? -eq 11 ]
    done
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/aars-test" "$T/test-classes"
# aapt 1 does not read three aapt2-only constructs; rewrite them with the same meaning.
RES=(); PKGS=()
for d in "$T"/aar-x/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#"@id/#"@+id/#g'
  RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# material and appcompat first: their values win over the libraries that copy them.
ORDERED=(); for p in material appcompat; do for ((i=0;i<${#RES[@]};i+=2)); do
  [[ "${RES[i+1]}" == *".$p-"* ]] && ORDERED+=(-S "${RES[i+1]}"); done; done
for ((i=0;i<${#RES[@]};i+=2)); do [[ " ${ORDERED[*]} " == *" ${RES[i+1]} "* ]] || ORDERED+=(-S "${RES[i+1]}"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" com.razorpay | sort -u | grep -v '^com.assam.edu$' | paste -sd:)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${ORDERED[@]}" \
  "${ASSETS[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
