#!/usr/bin/env bash
# Adds one row to a class of the running Parse server with the master key, e.g.
#   server/seed.sh TTConfigDB '{"base_url":"http://127.0.0.1:8080/"}'
set -euo pipefail
[ $# = 2 ] || { echo "usage: $0 CLASS JSON" >&2; exit 2; }
curl -s --fail-with-body -H 'X-Parse-Application-Id: tiklike' -H 'X-Parse-Master-Key: tiklike-master-key' \
  -H 'Content-Type: application/json' -X POST "http://127.0.0.1:1337/parse/classes/$1" -d "$2"
echo
