#!/bin/sh
# Stand-in for the magazine hosts' TLS certificates: makes a self-signed certificate for the four
# names in stubs/hosts, for stubs/server/server.py, and a JKS truststore holding it for the JVM.
# Usage: make-cert.sh OUTDIR
#   writes OUTDIR/server.pem, OUTDIR/server.key (server.py --cert/--key) and OUTDIR/truststore.jks
#   (password "changeit"; -Djavax.net.ssl.trustStore=OUTDIR/truststore.jks)
set -eu
out=${1:?usage: make-cert.sh OUTDIR}
mkdir -p "$out"
openssl genpkey -quiet -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$out/server.key"
openssl req -new -x509 -key "$out/server.key" -out "$out/server.pem" -days 3650 -sha256 \
    -subj "/CN=magazine.example" \
    -addext "subjectAltName=DNS:magazine.example,DNS:periodical.example,DNS:monthly-mag.example,DNS:monthly-app.example" \
    -addext "extendedKeyUsage=serverAuth"
rm -f "$out/truststore.jks"
keytool -importcert -noprompt -alias stub-server -file "$out/server.pem" \
    -keystore "$out/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1 \
    || { echo "make-cert.sh: keytool failed" >&2; exit 1; }
