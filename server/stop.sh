#!/usr/bin/env bash
# Stops what server/start.sh started: parse-server, then the PostgreSQL cluster.
cd "$(dirname "$0")"
if [ -f data/parse.pid ]; then
  pid=$(cat data/parse.pid)
  kill "$pid" 2>/dev/null && while kill -0 "$pid" 2>/dev/null; do sleep 0.2; done
  rm -f data/parse.pid
fi
PGDATA=$(cat data/pgdata 2>/dev/null) || exit 0
as_pg() { if [ "$(id -u)" = 0 ]; then (cd / && runuser -u postgres -- "$@"); else "$@"; fi; }
if as_pg /usr/lib/postgresql/15/bin/pg_ctl status -D "$PGDATA" >/dev/null 2>&1; then
  as_pg /usr/lib/postgresql/15/bin/pg_ctl stop -w -m fast -D "$PGDATA" >/dev/null
fi
echo "Parse server and PostgreSQL stopped"
