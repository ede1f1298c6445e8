#!/usr/bin/env bash
# Runs a command with the stub server (stubs/server) answering on 127.0.0.1:443 for the app's host names,
# then stops the server. The certificate and the truststore the JVM trusts are made under target/stub-certs.
#   usage: bash tools/with-stub-server.sh mvn -B test
set -euo pipefail
cd "$(dirname "$0")/.."
certs=target/stub-certs
[ -f "$certs/truststore.jks" ] || bash stubs/server/make-cert.sh "$certs"
python3 stubs/server/server.py --cert "$certs/server.pem" --key "$certs/server.key" --port 443 2> target/stub-server.log &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 50); do
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    kill -0 $server 2>/dev/null || { cat target/stub-server.log >&2; exit 1; }
    sleep 0.2
done
"$@"
