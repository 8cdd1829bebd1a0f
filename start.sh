#!/usr/bin/env bash
# Starts the app as its users start it, in its host here: the expert server stand-in on a free
# loopback port with the sample data, then Robolectric launches the manifest's launcher against it
# and prints what the expert list shows. Build first (README).
set -euo pipefail
cd "$(dirname "$0")"
log=$(mktemp)
java stubs/server/ExpertServer.java 0 stubs/server/data > "$log" &
server=$!
trap 'kill $server; echo "--- stand-in log:"; cat "$log"' EXIT
until port=$(grep -o '127.0.0.1:[0-9]*' "$log" | cut -d: -f2) && [ -n "$port" ]; do sleep 0.2; done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.server.port="$port" \
  2>&1 | grep -v "Robolectric\] WARN"
